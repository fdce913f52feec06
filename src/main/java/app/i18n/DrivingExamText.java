package app.i18n;

/**
 * Hindi display text for the RTO exam screens, one public static field per label. The fields are
 * not final, so assigning to one at runtime changes that text for every later reader of the field.
 */
public class DrivingExamText {
    /**
     * Field names match LocalizedStrings and StringResources. A label added here needs adding to
     * both, so every language has it.
     */
    public static String examTitle = "परीक्षा";
    public static String instructions = "निर्देश";
    public static String trafficRulesNote = "• परीक्षा में यातायात के नियम और यातायात संकेत जैसे विषय शामिल हैं।";
    /**
     * The figures in this note and the next are plain text: 15 questions, 11 correct to pass, 30
     * seconds each. Changing those rules means editing them here by hand.
     */
    public static String passRuleNote = "• परीक्षा में 15 प्रश्न यादृच्छिक रूप से पूछे जाते हैं, जिनमें से 11 प्रश्नों का सही उत्तर देना परीक्षा पास करने के लिए आवश्यक है।";
    public static String timeLimitNote = "• प्रत्येक प्रश्न का उत्तर देने के लिए 30 सेकंड दिए जाते हैं";
    public static String languageNote = "• सेटिंग स्क्रीन में राज्य और भाषा भी बदली जा सकती है";
    public static String startExam = "परीक्षा शुरू करें";
    public static String nextQuestion = "अगला प्रश्न";
    public static String finished = "समाप्त";
    public static String unfortunateMessage = "असफल!";
    public static String failureMessage = "क्षमा करें, आप ड्राइविंग लाइसेंस परीक्षा में असफल हो गए हैं। हमारा सुझाव है कि आप प्रश्न बैंक देखें और फिर से प्रयास करें।";
    public static String congratulations = "बधाई हो!";
    public static String passMessage = "आपने ड्राइविंग लाइसेंस परीक्षा पास कर ली है। असली परीक्षा में सफलता की संभावना बढ़ाने के लिए और अभ्यास करें।";
    public static String result = "स्कोरकार्ड";
    public static String mainMenu = "मुख्य मेनू";
    public static String retryExam = "फिर से प्रयास करें";
}
