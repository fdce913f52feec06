/*
 * Holds the app's Bengali interface text as public static String fields. Other code reads the
 * fields directly, with no lookup method. None of the fields is final, so any code can reassign
 * one at runtime, and every later reader then sees the new text.
 */
package app.i18n;

// Bengali UI text.
public class BengaliStrings {

    /**
     * Because these fields are not compile-time constants, classes that read them fetch the
     * current value at runtime instead of keeping a copy of the literal. Reassigning a field
     * therefore reaches every reader.
     */
    public static String rtoTestName = "আরটিও পরীক্ষা";
    public static String questionSet = "প্রশ্নাবলি";
    public static String trafficDirections = "ট্রাফিক দিক নির্দেশনা";

    public static String practiceIntro = "অনুশীলন";
    public static String timeAdvice = "সময় সম্পর্কে চিন্তা না করে আপনার জ্ঞান পরীক্ষা করুন";

    public static String privacyPolicy = "গোপনীয়তা নীতি";
    public static String licenseProcedure = "লাইসেন্স পদ্ধতি";
    /**
     * The string literal starts on the next line, and the declaration wraps only for width.
     */
    public static String licenseInstructions =
            "কীভাবে শিখার এবং স্থায়ী ড্রাইভিং লাইসেন্সের জন্য আবেদন করতে হবে তার সম্পূর্ণ প্রক্রিয়া সন্ধান করুন";

    public static String drivingLicenseProcedure = "ড্রাইভিং লাইসেন্স প্রক্রিয়া";
    public static String questionBank = "প্রশ্ন ব্যাংক";
    public static String questionDetails = "প্রশ্নের তালিকা & উত্তর এবং রাস্তা চিহ্নের অর্থ";

    public static String rate = "হার";
    public static String testNotice =
            "দুঃখিত, আপনি ড্রাইভিং লাইসেন্স পরীক্ষায় ব্যর্থ হয়েছেন। আমরা আপনাকে প্রশ্নব্যাংকটি উল্লেখ করার জন্য পরামর্শ দেব এবং আবার চেষ্টা করুন।";

    public static String failedMessage = "ব্যর্থ হয়েছে!";
    public static String testCompleteMessage =
            "আপনি সবেমাত্র ড্রাইভিং লাইসেন্স পরীক্ষা সাফ করেছেন। প্রকৃত পরীক্ষায় আপনার সাফল্যের সম্ভাবনা বাড়ানোর জন্য আরও অনুশীলন করুন।";
    public static String congratulations = "অভিনন্দন!";

    public static String rtoOffices = "আরটিও অফিসসমূহ";
    public static String settingsAndHelp = "সেটিং & সাহায্য করুন";

    public static String menuLabels = "ভাষা নির্বাচন, ফর্ম, আরটিও তথ্য এবং আরও";
    public static String share = "ভাগ";
    public static String shareRate = "ভাগ হার";
    public static String terms = "শর্তাবলী";

    /**
     * This holds the same text as testTitle; the two are separate fields, so editing one leaves
     * the other unchanged.
     */
    public static String test = "পরীক্ষা";
    public static String testDescription = "সময় এবং প্রশ্ন সীমা পরীক্ষা প্রকৃত আরটিও পরীক্ষার মতো ঠিক ঠিক";
    public static String testTitle = "পরীক্ষা";
    public static String form = "ফরম";
    public static String info = "তথ্য";
    public static String basicKnowledge = "ড্রাইভিং লাইসেন্সের জন্য প্রাথমিক জ্ঞান";
    public static String drivingLaws = "ড্রাইভিং আইন";

    public static String drivingLawsDescription =
            "আরটিও কর্তৃক প্রদেয় বিভিন্ন ড্রাইভিং আইন এবং তাদের দণ্ডের সম্পূর্ণ তালিকা অ্যাক্সেস করুন";


    public static String end = "শেষ";
    public static String home = "হোম";
    public static String instructions = "নির্দেশনা";
    public static String maxPenalty = "সর্বোচ্চ শাস্তি";
    public static String next = "পরবর্তী";
    public static String offence = "অপরাধ";
    public static String practice = "অনুশীলন";
    public static String scorecard = "স্কোরকার্ড";
    public static String startTest = "পরীক্ষা শুরু";

    public static String retry = "আবার চেষ্টা কর";


    /**
     * Each note string starts with its own bullet character and a space. Code that shows these
     * notes should not add another marker.
     */
    public static String trafficRulesNote =
            "• ট্র্যাফিক এবং ট্রাফিকের স্বাক্ষরের নিয়মকানুনের মতো বিষয় পরীক্ষার অন্তর্ভুক্ত.";

    /**
     * The question counts are written into the text in Bengali digits. Nothing here derives them
     * from other values, so they must be edited by hand if the numbers they state change.
     */
    public static String passMarkNote =
            "• পরীক্ষায় এলোমেলোভাবে ১৫ টি প্রশ্ন জিজ্ঞাসা করা হয় যার মধ্যে ১১ টি প্রশ্নের উত্তীর্ণ হতে হবে পরীক্ষায় উত্তীর্ণ হওয়ার জন্য.";

    /**
     * This note writes its number in ASCII digits, unlike the note above. Each string is shown
     * exactly as written.
     */
    public static String timeLimitNote =
            "• 30 সেকেন্ডে প্রতিটি প্রশ্নের উত্তর দেওয়ার অনুমতি দেওয়া হয়";

    public static String settingsNote =
            "• সেটিং স্ক্রীনে রাজ্য এবং ভাষাও পরিবর্তিত হয়";

    public static String changeLanguage = "ভাষা পরিবর্তন করুন";
    public static String changeState = "রাষ্ট্র পরিবর্তন করুন";
    public static String rtoCodes ="আরটিও কোডস";

    /**
     * Like the other long entries, this is one string literal that wraps across two source lines.
     */
    public static String rtoCodesDescription =
            "আপনি ভারতের বিভিন্ন রাজ্য এবং শহরগুলিতে আরটিও কোডগুলি সন্ধান করতে পারেন";

}
