/*
 * Holds shared int codes and string keys with no behavior of their own, plus two static flags.
 * Several int names carry the same value: CODE_2000 and CODE_2000_2 are both 2000, and CODE_1
 * through CODE_1_8 are all 1. Code that compares against a value therefore can't tell which of
 * those names was used. Every string constant except API_BASE_URL equals its own field name.
 */
package app.constants;

public class AppConstants {

    /**
     * Duplicates such as CODE_2000 and CODE_2000_2 compare equal with == and cannot both appear as
     * labels in one switch, because duplicate case labels do not compile.
     */
    public static final int CODE_2000 = 2000;
    public static final int CODE_4001 = 4001;
    public static final int CODE_4000 = 4000;
    public static final int CODE_2000_2 = 2000;
    public static final int CODE_5000 = 5000;
    public static final int CODE_3000 = 3000;
    public static final int CODE_3001 = 3001;
    public static final int CODE_2001 = 2001;
    /**
     * CODE_3001_2 and CODE_3000_2 repeat the values of CODE_3001 and CODE_3000.
     */
    public static final int CODE_3001_2 = 3001;
    public static final int CODE_3000_2 = 3000;
    public static final int CODE_30001 = 30001;
    public static final int CODE_100 = 100;
    public static final int CODE_101 = 101;
    public static final int CODE_102 = 102;
    public static final int CODE_5 = 5;
    public static final int CODE_9001 = 9001;
    public static final int CODE_9021 = 9021;
    public static final int CODE_9000 = 9000;
    public static final int CODE_9010 = 9010;
    public static final int CODE_9020 = 9020;
    /**
     * CODE_100_2 and CODE_101_2 repeat CODE_100 and CODE_101, so either name works wherever the
     * number is compared.
     */
    public static final int CODE_100_2 = 100;
    public static final int CODE_106 = 106;
    public static final int CODE_99 = 99;
    public static final int CODE_101_2 = 101;
    public static final int CODE_1203 = 1203;
    public static final int CODE_1204 = 1204;
    public static final int CODE_9011 = 9011;
    public static final int CODE_4 = 4;
    public static final int CODE_8 = 8;
    public static final int CODE_10 = 10;
    public static final int CODE_700 = 700;
    public static final int CODE_702 = 702;
    public static final int CODE_701 = 701;
    public static final int CODE_800 = 800;
    public static final int CODE_7002 = 7002;
    public static final int CODE_7001 = 7001;
    public static final int CODE_1202 = 1202;
    public static final int CODE_1201 = 1201;
    public static final int CODE_15 = 15;
    public static final int CODE_6 = 6;
    public static final int CODE_13 = 13;
    public static final int CODE_14 = 14;
    public static final int CODE_12 = 12;
    public static final int CODE_7 = 7;
    public static final int CODE_11 = 11;
    public static final int CODE_9 = 9;
    public static final int CODE_2 = 2;

    /**
     * Each string value equals its field name, so renaming a field alone leaves the key unchanged,
     * while editing a value changes the key that every user of the constant reads and writes.
     */
    public static final String source = "source";
    public static final String appWidget = "appWidget";
    public static final String shortcut = "shortcut";

    /**
     * Each guide key is a distinct string, so each kind keeps its own entry under its own key.
     */
    public static final String IDENTIFY_TYPE = "IDENTIFY_TYPE";
    public static final String IDENTIFY_FRUIT_GUIDE_KEY = "IDENTIFY_FRUIT_GUIDE_KEY";
    public static final String IDENTIFY_PLANT_GUIDE_KEY = "IDENTIFY_PLANT_GUIDE_KEY";
    public static final String IDENTIFY_WORD_GUIDE_KEY = "IDENTIFY_WORD_GUIDE_KEY";
    public static final String IDENTIFY_ANIMAL_GUIDE_KEY = "IDENTIFY_ANIMAL_GUIDE_KEY";
    public static final String IDENTIFY_CAR_GUIDE_KEY = "IDENTIFY_CAR_GUIDE_KEY";

    public static final String CREATE_QR_CODE_CONTENT_KEY = "CREATE_QR_CODE_CONTENT_KEY";


    /**
     * The data keys are distinct from the guide keys above even where the kind matches, e.g.
     * IDENTIFY_FRUIT_DATA versus IDENTIFY_FRUIT_GUIDE_KEY.
     */
    public static final String HISTORY_DETAIL_DATA = "HISTORY_DETAIL_DATA";
    public static final String IDENTIFY_IMG_DATA = "IDENTIFY_IMG_DATA";
    public static final String SAVE_OR_COPY_KEY = "SAVE_OR_COPY_KEY";
    public static final String IDENTIFY_QR_CODE_RESULT_DATA = "IDENTIFY_QR_CODE_RESULT_DATA";

    public static final String IDENTIFY_FRUIT_DATA = "IDENTIFY_FRUIT_DATA";
    public static final String IDENTIFY_PLANT_DATA = "IDENTIFY_PLANT_DATA";
    public static final String IDENTIFY_WORD_DATA = "IDENTIFY_WORD_DATA";
    public static final String IDENTIFY_ANIMAL_DATA = "IDENTIFY_ANIMAL_DATA";

    public static final String IDENTIFY_CAR_DATA = "IDENTIFY_CAR_DATA";
    public static final String IDENTIFY_ID_CARD_DATA = "IDENTIFY_ID_CARD_DATA";

    public static final String IDENTIFY_BANK_CARD_DATA = "IDENTIFY_BANK_CARD_DATA";


    public static final String SCAN_BANK_CARD_USE = "SCAN_BANK_CARD_USE";
    public static final String SCAN_ID_CARD_USE = "SCAN_ID_CARD_USE";
    public static final String SCAN_BANK_CARD_FIRST_TIME = "SCAN_BANK_CARD_FIRST_TIME";
    public static final String SCAN_ID_CARD_FIRST_TIME = "SCAN_ID_CARD_FIRST_TIME";
    public static final String FIRST_SCAN_RARE_THING = "FIRST_SCAN_RARE_THING";
    public static final String COUNT_REINFORCED_GUIDE_KEY = "COUNT_REINFORCED_GUIDE_KEY";
    public static final String COUNT_BAMBOO_STICK_GUIDE_KEY = "COUNT_BAMBOO_STICK_GUIDE_KEY";
    public static final String COUNT_STEEL_PIPE_GUIDE_KEY = "COUNT_STEEL_PIPE_GUIDE_KEY";

    /**
     * Pinned and dynamic shortcut ids differ for each feature, so the two kinds never share an id
     * string.
     */
    public static final String MEASURE_PINNED_SHORTCUT_ID = "MEASURE_PINNED_SHORTCUT_ID";

    public static final String MEASURE_DYNAMIC_SHORTCUT_ID = "MEASURE_DYNAMIC_SHORTCUT_ID";
    public static final String COUNT_PINNED_SHORTCUT_ID = "COUNT_PINNED_SHORTCUT_ID";
    public static final String COUNT_DYNAMIC_SHORTCUT_ID = "COUNT_DYNAMIC_SHORTCUT_ID";

    public static final String TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID = "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID";
    public static final String TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID = "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID";

    public static final String BODY_HEIGHT_KEY = "BODY_HEIGHT_KEY";

    public static final String shortcutId = "shortcutId";

    public static final String IMG_TOKEN_KEY = "IMG_TOKEN_KEY";
    public static final String IS_ADDED_WIDGET = "IS_ADDED_WIDGET";
    public static final String QFQ_INDEX = "QFQ_INDEX";
    /**
     * Ends in a slash, so relative endpoint paths can be appended without adding a separator.
     */
    public static final String API_BASE_URL = "http://backend.example/api/";

    public static final String OCR_TOKEN_KEY = "OCR_TOKEN_KEY";
    public static final String COUNT_OBJECT_TOKEN_KEY = "COUNT_OBJECT_TOKEN_KEY";
    public static final String COUNT_OBJECT_RESULT_LOCATION_LIST = "COUNT_OBJECT_RESULT_LOCATION_LIST";
    public static final String COUNT_OBJECT_HISTORY_DETAIL_DATA = "COUNT_OBJECT_HISTORY_DETAIL_DATA";


    /**
     * Second run of small codes: the CODE_2_* names are all 2, the CODE_3_* names are all 3, and
     * so on, so the suffix after the number carries no value.
     */
    public static final int CODE_1 = 1;
    public static final int CODE_2_2 = 2;
    public static final int CODE_1_2 = 1;
    public static final int CODE_2_3 = 2;
    public static final int CODE_3_2 = 3;
    public static final int CODE_1_3 = 1;
    public static final int CODE_2_4 = 2;
    public static final int CODE_1_4 = 1;
    public static final int CODE_4_2 = 4;
    public static final int CODE_1_5 = 1;
    public static final int CODE_2_5 = 2;
    public static final int CODE_5_2 = 5;
    public static final int CODE_2_6 = 2;
    public static final int CODE_6_2 = 6;
    public static final int CODE_6_3 = 6;
    public static final int CODE_2_7 = 2;
    public static final int CODE_7_2 = 7;
    public static final int CODE_1_6 = 1;
    public static final int CODE_1_7 = 1;
    public static final int CODE_2_8 = 2;
    public static final int CODE_8_2 = 8;
    public static final int CODE_1_8 = 1;
    public static final int CODE_3_3 = 3;
    public static final int CODE_3_4 = 3;
    public static final int CODE_4_3 = 4;
    public static final int CODE_3_5 = 3;
    public static final int CODE_5_3 = 5;
    public static final int CODE_3_6 = 3;


    /**
     * Starts at Java's default false; nothing in this class assigns it.
     */
    public static boolean sInitialized;

    /**
     * Assigned false by the static block below, which matches its default value.
     */
    public static boolean isReady;

    static {
        // getSeed returns a fixed number, and the static block discards it.
        getSeed();
        isReady = false;
    }

    /**
     * Empty body, so calling it only forces the static initializer to run on first use of the
     * class.
     */
    public static void init() {
    }

    /**
     * Returns a fixed value whatever its arguments are.
     */
    public static double calculateRatio(float value, float base, boolean apply, String name) {
        return 0.7340222691484588;
    }

    /**
     * getSeed and getHashSeed each return a fixed value and read no state.
     */
    public static int getSeed() {
        return -705529777;
    }

    public static int getHashSeed() {
        return 392420976;
    }
}
