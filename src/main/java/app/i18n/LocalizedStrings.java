package app.i18n;

/**
 * Telugu display text for the RTO exam screens, one public static field per label. The fields are
 * not final, so assigning to one at runtime changes that text for every later reader of the field.
 */
public class LocalizedStrings {
    /**
     * Field names match DrivingExamText and StringResources. A label added here must be added to
     * both, or that language lacks it.
     */
    public static String examTitle = "పరీక్ష";
    public static String instructions = "సూచనలు";
    public static String trafficRulesNote = "• ట్రాఫిక్ నియమాలు మరియు ట్రాఫిక్ సంకేతాలు వంటి అంశాలు పరీక్షలో ఉంటాయి.";
    /**
     * The figures in this note and the next live in the text itself: 15 questions, 11 correct to
     * pass, 30 seconds each. Any change to them is edited here by hand.
     */
    public static String passRuleNote = "• పరీక్షలో 15 ప్రశ్నలు యాదృచ్ఛికంగా అడుగుతారు, వాటిలో 11 ప్రశ్నలకు సరైన సమాధానం ఇస్తేనే పరీక్షలో ఉత్తీర్ణులవుతారు.";
    public static String timeLimitNote = "• ప్రతి ప్రశ్నకు సమాధానం ఇవ్వడానికి 30 సెకన్లు అనుమతించబడతాయి";
    public static String languageNote = "• సెట్టింగ్ స్క్రీన్‌లో రాష్ట్రం మరియు భాషను కూడా మార్చవచ్చు";
    public static String startExam = "పరీక్ష ప్రారంభించండి";
    public static String nextQuestion = "తదుపరి ప్రశ్న";
    public static String finished = "ముగించు";
    public static String unfortunateMessage = "విఫలమయ్యారు!";
    public static String failureMessage = "క్షమించండి, మీరు డ్రైవింగ్ లైసెన్స్ పరీక్షలో విఫలమయ్యారు. ప్రశ్నల బ్యాంకును చూసి మళ్ళీ ప్రయత్నించమని మేము సూచిస్తున్నాము.";
    public static String congratulations = "అభినందనలు!";
    public static String passMessage = "మీరు డ్రైవింగ్ లైసెన్స్ పరీక్షలో ఉత్తీర్ణులయ్యారు. అసలు పరీక్షలో విజయావకాశాలు పెంచుకోవడానికి మరింత సాధన చేయండి.";
    public static String result = "స్కోర్‌కార్డ్";
    public static String mainMenu = "ప్రధాన మెనూ";
    public static String retryExam = "మళ్ళీ ప్రయత్నించండి";
}
