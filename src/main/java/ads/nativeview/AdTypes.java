/*
 * Groups the integer ad type codes 1 to 5 as constants in a nested interface shared by callers.
 */
package ads.nativeview;

public interface AdTypes {

    interface AdTypeCodes {

        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
    }
}
