package app.i18n;

/**
 * Holds Tamil display text as public static String fields that are read by name, with no lookup or
 * locale switch. The fields are not final, so any code can reassign one at runtime, and later
 * reads see the new value.
 */
public class TextResources {

	public static String rtoExam = "ஆர்டிஓ தேர்வு";
	
	public static String questions = "கேள்விகள்";
	
	public static String roadSigns = "சாலைகுறியீடுகள்";
	
	/**
	 * Has the same text as practiceLabel, but the two are separate fields, so changing one leaves
	 * the other as it is.
	 */
	public static String practice = "பயிற்சி";
	
	public static String practiceDescription = "நேரத்தைப் பற்றி கவலைப்படாமல் உங்கள் அறிவை சோதிக்கவும்";

	public static String privacyPolicy = "தனியுரிமைக் கொள்கை";
	
	public static String licenceProcedure = "உரிம நடைமுறை";

	public static String licenceProcedureDescription = "கற்பவர்களுக்கு எவ்வாறு விண்ணப்பிப்பது மற்றும் நிரந்தர ஓட்டுநர் உரிமம் குறித்த முழுமையான செயல்முறையைக் கண்டறியவும்";

	public static String drivingLicenceProcess = "ஓட்டுநர் உரிமத்தின் செயல்முறை";
	
	public static String questionBank = "கேள்வி வங்கி";
	
	public static String questionBankDescription = "கேள்விகளின் பட்டியல் & ஆம்ப்; சாலை அறிகுறிகளின் பதில்கள் மற்றும் பொருள்";
	
	public static String rate = "விகிதம்";
	
	public static String failureMessage = "மன்னிக்கவும், ஓட்டுநர் உரிம சோதனையில் நீங்கள் தோல்வியுற்றீர்கள். கேள்வி வங்கியைக் குறிப்பிட்டு மீண்டும் முயற்சிக்குமாறு நாங்கள் உங்களுக்கு பரிந்துரைக்கிறோம்.";
	
	/**
	 * The value is written as Unicode escapes. Java turns these into characters at compile time,
	 * so the string is the same as if the characters were typed directly.
	 */
	public static String unfortunateMessage = "\u0ba4\u0bc7\u0bbe\u0bb2\u0bcd\u0bb5\u0bbf!";
	
	public static String passMessage = "ஓட்டுநர் உரிம சோதனையை நீங்கள் முடித்துவிட்டீர்கள். உண்மையான சோதனையில் உங்கள் வெற்றி வாய்ப்புகளை அதிகரிக்க மேலும் பயிற்சி செய்யுங்கள்.";
	
	public static String congratulations = "வாழ்த்துக்கள்!";
	
	public static String rtoOffices = "ஆர்டிஓ அலுவலகங்கள்";
	
	public static String settingsAndHelp = "அமைத்தல் மற்றும் உதவி";
	
	public static String settingsDescription = "மொழி தேர்வு, படிவங்கள், ஆர்டிஓ தகவல் மற்றும் பல";
	
	public static String share = "பகிர்";
	
	public static String shareAndRate = "பகிர் & விகிதம்";
	
	public static String termsAndConditions = "விதிமுறைகளும் நிபந்தனைகளும்";
	
	public static String finished = "பினிஷ்";
	
	public static String mainMenu = "முகப்பு";
	
	public static String instructions = "வழிமுறைகள்";
	
	public static String maximumFine = "அதிகபட்ச அபராதம்";
	
	public static String nextQuestion = "அடுத்த கேள்வி";
	
	public static String offences = "குற்றங்கள்";
	
	/**
	 * Duplicates the value of practice. Keep both in step if the wording should match.
	 */
	public static String practiceLabel = "பயிற்சி";
	
	public static String result = "மதிப்பெண் அட்டை";
	
	public static String startExam = "தேர்வைத் தொடங்குங்கள்";
	
	public static String retryExam = "மீண்டும் முயற்சி செய்";
	
	/**
	 * The leading bullet and space are part of this value and the other note strings below. They
	 * show up wherever the string is displayed.
	 */
	public static String trafficRulesNote = "• போக்குவரத்து மற்றும் போக்குவரத்து அடையாளங்களின் விதிகள் மற்றும் விதிமுறைகள் போன்ற விஷயங்கள் சோதனையில் சேர்க்கப்பட்டுள்ளன.";
	
	/**
	 * The question counts in this note are plain text. Nothing in this class computes or checks
	 * them against an exam setting.
	 */
	public static String passRuleNote = "• சோதனையில் 15 கேள்விகள் சீரற்ற முறையில் கேட்கப்படுகின்றன, அவற்றில் 11 கேள்விகள் தேர்வில் தேர்ச்சி பெற சரியாக பதிலளிக்கப்பட வேண்டும்.";
	
	/**
	 * The per-question time limit here is also only text.
	 */
	public static String timeLimitNote = "• ஒவ்வொரு கேள்விக்கும் பதிலளிக்க 30 வினாடிகள் அனுமதிக்கப்படுகின்றன";
	
	public static String languageNote = "• திரை அமைப்பதில் மாநிலமும் மொழியும் மாறுகின்றன";
	
	public static String changeLanguage = "மொழியை மாற்றுங்கள்";
	
	public static String changeState = "மாநிலத்தை மாற்று";
	
	public static String rtoCodes = "ஆர்டிஓ குறியீடுகள்";
	
	public static String rtoCodesDescription = "இந்தியாவின் பல்வேறு மாநிலங்கள் மற்றும் நகரங்களில் ஆர்டிஓ குறியீடுகளை நீங்கள் தேடலாம்";
	
	public static String exam = "தேர்வு";
	
	public static String examDescription = "நேரம் மற்றும் கேள்வி கட்டுப்பட்ட சோதனை உண்மையான ஆர்டிஓ சோதனைக்கு சமமானதாகும்";
	
	/**
	 * Has the same text as exam, but it is stored separately, so each can be changed alone.
	 */
	public static String examTitle = "தேர்வு";
	
	public static String forms = "படிவங்கள்";
	
	public static String information = "தகவல்";
	
	public static String informationDescription = "ஓட்டுநர் உரிமத்திற்கான அடிப்படை அறிவு";
	
	public static String drivingLaws = "ஓட்டுநர் சட்டங்கள்";
	
	public static String drivingLawsDescription = "பல்வேறு ஓட்டுநர் சட்டங்கள் மற்றும் ஆர்டிஓ வசூலிக்கும் அபராதங்களின் முழுமையான பட்டியலை அணுகவும்";
	
}
