/*
 * Holds the app's Marathi display text as public static String fields that other code reads
 * directly by name. There is no lookup, fallback or loading step. Because the fields are not
 * final, an assignment anywhere replaces the text for every later reader in the same class loader,
 * and a field set to null stays null until it is reassigned.
 */
package app.i18n;

/**
 * All members are static and there are no declared constructors or methods, so callers never need
 * an instance.
 */
public class LocaleStrings {
    public static String rtoExam = "आरटीओ परीक्षा";
    public static String question = "प्रश्न";
    public static String trafficSigns = "वाहतूक खुणा";
    /**
     * practice and practiceLabel start with the same text but are separate fields, so reassigning
     * one leaves the other unchanged.
     */
    public static String practice = "सराव";
    public static String practiceDescription = "वेळेची चिंता न करता आपल्या ज्ञानाची चाचणी घ्या";
    public static String privacyPolicy = "गोपनीयता धोरण";
    public static String licenseProcess = "परवाना प्रक्रिया";
    public static String licenseProcessDescription = "शिकणार्यांसाठी आणि कायमस्वरूपी वाहन चालविण्याचा परवाना कसा घ्यावा याची संपूर्ण प्रक्रिया शोधा";
    public static String drivingLicenseProcess = "ड्रायव्हिंग लायसन्सची प्रक्रिया";
    public static String questionBank = "प्रश्न बँक";
    public static String questionBankDescription = "प्रश्नांची यादी & विद्युतप्रवाह मोजण्याच्या एककाचे संक्षिप्त रुप; उत्तरे आणि रस्ता चिन्हे अर्थ";
    public static String rate = "दर";
    public static String failureMessage = "क्षमस्व, आपण ड्रायव्हिंग परवाना चाचणीत अयशस्वी झाला आहात. आम्ही तुम्हाला प्रश्न बँक संदर्भित करण्यासाठी सूचित करू आणि पुन्हा प्रयत्न करा.";
    public static String unfortunateMessage = "अयशस्वी!";
    public static String passMessage = "आपण नुकतीच ड्रायव्हिंग लायसन्स चाचणी साफ केली आहे. वास्तविक परीक्षेत आपल्या यशाची शक्यता वाढविण्यासाठी अधिक सराव करा.";
    public static String congratulations = "अभिनंदन!";
    public static String rtoOffices = "आरटीओ कार्यालये";
    public static String settingsAndHelp = "सेटिंग आणि मदत";
    public static String settingsAndHelpDescription = "भाषा निवड, फॉर्म, आरटीओ माहिती आणि बरेच काही";
    public static String share = "सामायिक करा";
    public static String shareAndRate = "सामायिक करा आणि दर";
    public static String termsAndConditions = "अटी व शर्ती";
    public static String finished = "फिन्निश";
    public static String mainMenu = "मुख्य मेनू";
    public static String instructions = "सूचना";
    public static String maximumPenalty = "जास्तीत जास्त दंड";
    public static String nextQuestion = "पुढील प्रश्न";
    public static String offences = "गुन्हे";
    public static String practiceLabel = "सराव";
    public static String result = "स्कोअरकार्ड";
    public static String startExam = "परीक्षा प्रारंभ करा";
    public static String retryExam = "पुन्हा प्रयत्न करा";
    /**
     * Each of these note strings begins with a bullet character, so a caller can show them as list
     * lines without adding a marker of its own.
     */
    public static String trafficRulesNote = "• रहदारीचे नियम आणि नियम या सारख्या विषयावर चाचणीमध्ये समावेश आहे.";
    /**
     * The question count and pass mark here are only displayed text; nothing in this class
     * enforces them.
     */
    public static String passRuleNote = "• परीक्षेमध्ये १ 15 प्रश्न यादृच्छिकपणे विचारले जातात, त्यापैकी ११ प्रश्नांची चाचणी उत्तीर्ण होण्यासाठी योग्य उत्तरे देणे आवश्यक आहे.";
    /**
     * The per-question time allowance is likewise only text, and changing it does not change any
     * timer.
     */
    public static String timeLimitNote = "• प्रत्येक प्रश्नाचे उत्तर देण्यासाठी 30 सेकंद अनुमत आहे";
    public static String languageNote = "• स्क्रीन सेटिंगमध्ये राज्य आणि भाषा देखील बदलतात";
    public static String changeLanguage = "भाषा बदला";
    public static String changeState = "राज्य बदला";
    public static String rtoCode = "आरटीओ कोड";
    public static String rtoCodeDescription = "आपण विविध राज्ये आणि भारतातील शहरांमध्ये आरटीओ कोड शोधू शकता";
    /**
     * Same text as examTitle below, kept separate in the same way as practice and practiceLabel.
     */
    public static String exam = "परीक्षा";
    public static String examDescription = "वेळ आणि प्रश्ननिहाय चाचणी ही वास्तविक आरटीओ परीक्षेसारखीच आहे";
    /**
     * Starts equal to exam, but each field is assigned on its own, so a later change to one does
     * not carry over to the other.
     */
    public static String examTitle = "परीक्षा";
    public static String forms = "फॉर्म";
    public static String information = "माहिती";
    public static String informationDescription = "ड्रायव्हिंग परवान्यासाठी मूलभूत ज्ञान";
    public static String drivingLaw = "ड्रायव्हिंग लॉ";
    public static String drivingLawDescription = "आरटीओकडून आकारण्यात येणा various्या विविध वाहनचालक कायद्यांची आणि त्यांच्या दंडांच्या संपूर्ण यादीमध्ये प्रवेश करा";
}
