package app.i18n;

/**
 * Kannada display text for the RTO exam screens, one public static field per label. The fields are
 * not final, so assigning to one at runtime changes that text for every later reader of the field.
 */
public class StringResources {
    /**
     * Field names match DrivingExamText and LocalizedStrings. Add a new label to all three classes
     * so each language has it.
     */
    public static String examTitle = "ಪರೀಕ್ಷೆ";
    public static String instructions = "ಸೂಚನೆಗಳು";
    public static String trafficRulesNote = "• ಸಂಚಾರ ನಿಯಮಗಳು ಮತ್ತು ಸಂಚಾರ ಫಲಕಗಳಂತಹ ವಿಷಯಗಳು ಪರೀಕ್ಷೆಯಲ್ಲಿ ಸೇರಿವೆ.";
    /**
     * The figures in this note and the next are written into the text: 15 questions, 11 correct to
     * pass, 30 seconds each. A rule change means editing them here.
     */
    public static String passRuleNote = "• ಪರೀಕ್ಷೆಯಲ್ಲಿ 15 ಪ್ರಶ್ನೆಗಳನ್ನು ಯಾದೃಚ್ಛಿಕವಾಗಿ ಕೇಳಲಾಗುತ್ತದೆ, ಉತ್ತೀರ್ಣರಾಗಲು ಅವುಗಳಲ್ಲಿ 11 ಪ್ರಶ್ನೆಗಳಿಗೆ ಸರಿಯಾದ ಉತ್ತರ ನೀಡಬೇಕು.";
    public static String timeLimitNote = "• ಪ್ರತಿ ಪ್ರಶ್ನೆಗೆ ಉತ್ತರಿಸಲು 30 ಸೆಕೆಂಡುಗಳ ಅವಕಾಶವಿದೆ";
    public static String languageNote = "• ಸೆಟ್ಟಿಂಗ್ ಪರದೆಯಲ್ಲಿ ರಾಜ್ಯ ಮತ್ತು ಭಾಷೆಯನ್ನೂ ಬದಲಾಯಿಸಬಹುದು";
    public static String startExam = "ಪರೀಕ್ಷೆ ಪ್ರಾರಂಭಿಸಿ";
    public static String nextQuestion = "ಮುಂದಿನ ಪ್ರಶ್ನೆ";
    public static String finished = "ಮುಗಿಸಿ";
    public static String unfortunateMessage = "ಅನುತ್ತೀರ್ಣ!";
    public static String failureMessage = "ಕ್ಷಮಿಸಿ, ನೀವು ಚಾಲನಾ ಪರವಾನಗಿ ಪರೀಕ್ಷೆಯಲ್ಲಿ ಅನುತ್ತೀರ್ಣರಾಗಿದ್ದೀರಿ. ಪ್ರಶ್ನೆ ಬ್ಯಾಂಕ್ ನೋಡಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಲು ನಾವು ಸೂಚಿಸುತ್ತೇವೆ.";
    public static String congratulations = "ಅಭಿನಂದನೆಗಳು!";
    public static String passMessage = "ನೀವು ಚಾಲನಾ ಪರವಾನಗಿ ಪರೀಕ್ಷೆಯಲ್ಲಿ ಉತ್ತೀರ್ಣರಾಗಿದ್ದೀರಿ. ನಿಜವಾದ ಪರೀಕ್ಷೆಯಲ್ಲಿ ಯಶಸ್ಸಿನ ಸಾಧ್ಯತೆ ಹೆಚ್ಚಿಸಲು ಇನ್ನಷ್ಟು ಅಭ್ಯಾಸ ಮಾಡಿ.";
    public static String result = "ಸ್ಕೋರ್‌ಕಾರ್ಡ್";
    public static String mainMenu = "ಮುಖ್ಯ ಮೆನು";
    public static String retryExam = "ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ";
}
