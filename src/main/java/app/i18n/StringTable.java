/*
 * Holds Gujarati user-interface text as public static String fields of one class, which callers
 * read directly by field name; this class has no lookup method and no choice of locale. The fields
 * are not final, so any code can reassign one at runtime, and every later read then sees the new
 * text. Nothing in this class loads or resets the values, so each field holds the literal below
 * until something assigns it.
 */
package app.i18n;

/**
 * Has no methods and no instance fields, so an instance of this class carries no state of its own.
 */
public class StringTable {

    public static String rtoExam = "આરટીઓ પરીક્ષા";
    public static String questions = "પ્રશ્નો";
    public static String trafficSigns = "ટ્રાફિક સંકેતો";
    public static String practice = "પ્રેક્ટિસ";
    public static String practiceDescription = "સમયની ચિંતા કર્યા વિના તમારું જ્ઞાનં ચકાસો";
    public static String privacyPolicy = "ગોપનીયતા નીતિ";
    public static String licenseProcedure = "લાઇસન્સ પ્રક્રિયા";
    public static String licenseProcedureDescription = "શીખનારાઓ અને કાયમી ડ્રાઇવિંગ લાઇસન્સ માટે કેવી રીતે અરજી કરવી તેની સંપૂર્ણ પ્રક્રિયા શોધો";

    public static String drivingLicenseProcess = "ડ્રાઇવિંગ લાઇસન્સની પ્રક્રિયા";
    public static String questionBank = "પ્રશ્ન બેંક";
    public static String questionBankDescription = "પ્રશ્નોની સૂચિ & જવાબો અને માર્ગ સંકેતોનો અર્થ";
    public static String rate = "એપને રેટ આપો.";
    public static String failureMessage = "માફ કરશો, તમે ડ્રાઇવિંગ લાઇસન્સ પરીક્ષણમાં નિષ્ફળ ગયા છો. અમે તમને પ્રશ્ન બેંકનો સંદર્ભ લેવાનું સૂચન કરીશું અને ફરીથી પ્રયાસ કરો.";
    public static String unfortunateMessage = "નિષ્ફળ!";
    public static String passMessage = "તમે હમણાં જ ડ્રાઇવિંગ લાઇસન્સ પરીક્ષણ સાફ કર્યું છે. વાસ્તવિક પરીક્ષામાં તમારી સફળતાની તકો વધારવા માટે વધુ પ્રેક્ટિસ કરો.";
    public static String congratulations = "અભિનંદન!";
    public static String rtoOffices = "આરટીઓ કચેરીઓ";
    public static String settingsAndHelp = "સેટિંગ અને મદદ";
    public static String settingsDescription = "ભાષાની પસંદગી, ફોર્મ, આરટીઓ માહિતી અને વધુ";
    public static String share =  "એપ શેર કરો";
    /**
     * The literal ends with a space, which stays part of the value when it is concatenated,
     * measured or compared.
     */
    public static String shareAndRate = "શેર અને રેટ ";
    public static String termsAndConditions = "શરતો અને નિયમો";

    public static String finished = "સમાપ્ત";
    public static String mainMenu = "મુખ્ય મેનુ";
    public static String instructions = "સૂચનાઓ";
    public static String maximumPenalty = "મહત્તમ દંડ";
    public static String nextQuestion = "આગળનો પ્રશ્ન";
    public static String offences = "ગુનાઓ";
    /**
     * Holds the same text as practice; editing one of the two leaves the other unchanged.
     */
    public static String practiceLabel = "પ્રેક્ટિસ";
    public static String result = "સ્કોરકાર્ડ";
    public static String startExam = "પરીક્ષા પ્રારંભ કરો";
    public static String retryExam = "ફરીથી પ્રયત્ન કરો";
    /**
     * Each of these four notes begins with a bullet character inside the string itself, so a
     * caller that adds its own bullet marker would show two.
     */
    public static String trafficRulesNote = "• પરીક્ષામાં ટ્રાફિક અને ટ્રાફિક સહીઓના નિયમો અને નિયમો જેવા વિષયોનો સમાવેશ થાય છે.";
    /**
     * The question counts and pass threshold in this note are fixed text; nothing in this class
     * computes them, so they change only by editing the literal.
     */
    public static String passRuleNote = "• પરીક્ષામાં રેન્ડમ 15 પ્રશ્નો પૂછવામાં આવે છે, જેમાંથી 11 પ્રશ્નોના જવાબ આપવું જરૂરી છે પરીક્ષણ પાસ કરવા માટે.";
    /**
     * The per-question time in this note is likewise plain text and is not tied to any value in
     * this class.
     */
    public static String timeLimitNote = "• દરેક સવાલના જવાબ માટે 30 સેકંડની મંજૂરી છે";
    public static String languageNote = "• સેટિંગ સ્ક્રીનમાં રાજ્ય અને ભાષા પણ બદલાય છે";
    public static String changeLanguage = "ભાષા બદલો";
    public static String changeState = "રાજ્ય બદલો";
    public static String rtoCodes = "આરટીઓ કોડ્સ";
    public static String rtoCodesDescription = "તમે વિવિધ રાજ્યો અને ભારતના શહેરોમાં આરટીઓ કોડ શોધી શકો છો";
    public static String exam = "પરીક્ષા";
    public static String examDescription = "અહીંના પ્રશ્નો અને તેની સમય મર્યાદા આરટીઓની પરીક્ષા મુજબ જ છે";
    /**
     * Holds the same text as exam.
     */
    public static String examTitle = "પરીક્ષા";
    public static String forms = "ફોર્મ્સ";
    public static String information = "માહિતી";

    /**
     * This literal also ends with a trailing space, which is kept in the value as it is.
     */
    public static String informationDescription = "ડ્રાઇવિંગ લાઇસન્સ માટે મૂળભૂત ";
    public static String drivingLaws = "ડ્રાઇવિંગ કાયદા";
    public static String drivingLawsDescription = "વિવિધ ડ્રાઇવિંગ કાયદાઓની સંપૂર્ણ સૂચિ અને આરટીઓ દ્વારા વસૂલવામાં આવતી તેમની દંડ વસુલ કરો";
}
