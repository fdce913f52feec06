/*
 * Holds Malayalam display text as public static String fields that other code reads by name. There
 * are no methods and no initialisation order to respect, since each value is set when the class is
 * loaded. The fields are not final, so any assignment elsewhere changes what every later reader
 * sees. Because they are not compile-time constants, readers pick up the current value at run
 * time.
 */
package app.i18n;

/**
 * Every field here is a plain literal, with no lookup, formatting or fallback to another language,
 * so a missing entry fails at compile time in the caller.
 */
public class StringResources2 {
    public static String rtoExam = "റിട്ട പരീക്ഷ";
    public static String questions = "ചോദ്യങ്ങൾ";
    public static String trafficSigns = "ഗതാഗത ചിഹ്നങ്ങൾ";
    public static String practice = "പരിശീലനം";
    public static String practiceDescription = "സമയത്തെക്കുറിച്ച് ആകുലപ്പെടാതെ നിങ്ങളുടെ അറിവ് പരീക്ഷിക്കുക";
    public static String privacyPolicy = "സ്വകാര്യതാനയം";
    public static String licenseProcedure = "ലൈസൻസ് നടപടിക്രമം";
    public static String licenseProcedureDescription = "പഠിതാക്കൾക്കും സ്ഥിരമായ ഡ്രൈവിംഗ് ലൈസൻസിനും എങ്ങനെ അപേക്ഷിക്കാം എന്നതിനെക്കുറിച്ചുള്ള പൂർണ്ണ പ്രക്രിയ കണ്ടെത്തുക";
    public static String drivingLicenseProcess = "ഡ്രൈവിംഗ് ലൈസൻസിന്റെ പ്രക്രിയ";
    public static String questionBank = "ചോദ്യ ബാങ്ക്";
    public static String questionBankDescription = "ചോദ്യങ്ങളുടെ പട്ടിക & amp; റോഡ് അടയാളങ്ങളുടെ ഉത്തരങ്ങളും അർത്ഥവും";
    public static String rate = "നിരക്ക്";
    public static String failureMessage = "ക്ഷമിക്കണം, ഡ്രൈവിംഗ് ലൈസൻസ് പരിശോധനയിൽ നിങ്ങൾ പരാജയപ്പെട്ടു. ചോദ്യ ബാങ്ക് റഫർ ചെയ്ത് വീണ്ടും ശ്രമിക്കാൻ ഞങ്ങൾ നിങ്ങളോട് നിർദ്ദേശിക്കുന്നു.";
    public static String unfortunateMessage = "പരാജയപ്പെട്ടു!";
    public static String passMessage = "നിങ്ങൾ ഡ്രൈവിംഗ് ലൈസൻസ് പരിശോധന മായ്ച്ചു. യഥാർത്ഥ പരിശോധനയിൽ നിങ്ങളുടെ വിജയസാധ്യത വർദ്ധിപ്പിക്കുന്നതിന് കൂടുതൽ പരിശീലിക്കുക.";
    public static String congratulations = "അഭിനന്ദനങ്ങൾ!";
    public static String rtoOffices = "റിട്ട ഓഫീസുകൾ";
    public static String settingsAndHelp = "ക്രമീകരണവും സഹായവും";
    public static String settingsAndHelpDescription = "ഭാഷാ തിരഞ്ഞെടുപ്പ്, ഫോമുകൾ, ആർ\u0d3fCഒ വിവരങ്ങൾ എന്നിവയും അതിലേറെയും";
    /**
     * The trailing space is part of the value, so concatenation and equality checks against this
     * field include it.
     */
    public static String share = "പങ്കിടുക ";
    public static String shareAndRate = "പങ്കിടുക & നിരക്ക്";
    public static String termsAndConditions = "നിബന്ധനകളും വ്യവസ്ഥകളും";
    public static String finished = "പൂർത്തിയാക്കുക";
    public static String mainMenu = "വീട്";
    public static String instructions = "നിർദ്ദേശങ്ങൾ";
    public static String maximumFine = "പരമാവധി പിഴ";
    public static String nextQuestion = "അടുത്തത്";
    public static String offences = "കുറ്റകൃത്യങ്ങൾ";
    public static String practiceTitle = "പരിശീലനം";
    public static String result = "സ്കോർകാർഡ്";
    public static String startExam = "പരീക്ഷ ആരംഭിക്കുക";
    public static String retryExam = "വീണ്ടും ശ്രമിക്ക്";
    /**
     * Each of these four notes starts with its own bullet character, so code that shows them needs
     * no list marker of its own.
     */
    public static String trafficRulesNote = "• ട്രാഫിക്കിന്റെയും ട്രാഫിക് സൈനേജുകളുടെയും നിയമങ്ങളും നിയന്ത്രണങ്ങളും പോലുള്ള വിഷയങ്ങൾ പരിശോധനയിൽ ഉൾപ്പെടുത്തിയിട്ടുണ്ട്.";
    /**
     * The digits in this text are fixed literals, and nothing in this class ties them to any exam
     * setting.
     */
    public static String passRuleNote = "• ക്രമരഹിതമായി ടെസ്റ്റിൽ 15 ചോദ്യങ്ങൾ ചോദിക്കുന്നു, അതിൽ 11 ചോദ്യങ്ങൾക്ക് ടെസ്റ്റ് വിജയിക്കാൻ ശരിയായി ഉത്തരം നൽകേണ്ടതുണ്ട്.";
    public static String timeLimitNote = "• ഓരോ ചോദ്യത്തിനും ഉത്തരം നൽകാൻ 30 സെക്കൻഡ് അനുവദിച്ചിരിക്കുന്നു";
    public static String languageNote = "• സ്ക്രീൻ ക്രമീകരണത്തിൽ സംസ്ഥാനവും ഭാഷയും മാറുന്നു";
    public static String changeLanguage = "ഭാഷ മാറ്റുക";
    public static String changeState = "അവസ്ഥ മാറ്റുക";
    public static String rtoCodes = "റിട്ട കോഡുകൾ";
    public static String rtoCodesDescription = "ഇന്ത്യയിലെ വിവിധ സംസ്ഥാനങ്ങളിലും നഗരങ്ങളിലും നിങ്ങൾക്ക് ആർടിഒ കോഡുകൾക്കായി തിരയാൻ കഴിയും";
    public static String exam = "പരീക്ഷ";
    /**
     * The same compile-time escape as above applies here and in the final field.
     */
    public static String examDescription = "സമയവും ചോദ്യബന്ധിത പരിശോധനയും യഥാർത്ഥ ആർ\u0d3fഒ പരിശോധനയ്ക്ക് തുല്യമാണ്";
    public static String examTitle = "പരീക്ഷ";
    public static String forms = "ഫോമുകൾ";
    public static String information = "വിവരങ്ങൾ";
    public static String informationDescription = "ഡ്രൈവിംഗ് ലൈസൻസിനായുള്ള അടിസ്ഥാന അറിവ്";
    public static String drivingRules = "ഡ്രൈവിംഗ് നിയമങ്ങൾ";
    public static String drivingRulesDescription = "വിവിധ ഡ്രൈവിംഗ് നിയമങ്ങളുടെയും ആ\u0d3fഒ ഈടാക്കുന്ന പിഴകളുടെയും പൂർണ്ണമായ പട്ടിക ആക്സസ് ചെയ്യുക";
}
