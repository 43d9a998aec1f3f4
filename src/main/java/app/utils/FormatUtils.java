/*
 * Turns byte counts into binary-unit strings and turns durations into multi-unit text in days,
 * hours, minutes and seconds. The public shortcuts fix the arguments passed to formatBytes and
 * formatByUnits.
 */
package app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtils {

    public static String formatBytesWithSpace(long length){
        return formatBytes(length, 2, " ", true);
    }
    public static String formatMillisDuration(long time) {
        // Truncates to whole seconds, so anything under 1000 ms gives 0秒.
        return FormatUtils.formatSecondsDuration(time / 1000);
    }
    public static String formatSecondsDuration(long time){
        return formatByUnits(time, new int[]{24*60*60, 60*60, 60,1}, new String[]{"天","小时","分钟","秒"}, " ");
    }
    public static String formatBytesShort(long length){
        return formatBytes(length,2,"", false);
    }

    //长度格式化,scale小数位
    public static String formatBytes(long length, int scale, String unitSep, boolean iecSuffix){
        boolean negative = length < 0;
        long abs = Math.abs(length);
        // Below 1 KiB the raw length is returned with its sign and ' B', and unitSep and iecSuffix
        // are ignored.
        if( abs < (1 <<10) ){
            return length + " B";
        }
        int exp = 0;
        // Shifts down by 1024 while the value is at least 1024 of the next unit, so the final
        // division gives a number below 1024 in unit KMGTPE[exp]. 5000000 becomes 4882 with exp 1
        // and prints as 4.76 MiB, with FLOOR rounding.
        while( abs >= (1 << 20) ) {
            abs = abs >> 10;
            exp++;
        }
        if( scale < 0 ){
            scale = 0;
        }
        // stripTrailingZeros with toPlainString turns 2.00 into 2 and 10.00 into 10 instead of
        // 1E+1.
        return String.format("%s%s%s%c%s", negative ? "-" : "",
                BigDecimal.valueOf(abs)
                        .divide(BigDecimal.valueOf(1 << 10),scale, RoundingMode.FLOOR)
                        .stripTrailingZeros()
                        .toPlainString(), unitSep==null?"":unitSep, "KMGTPE".charAt(exp), iecSuffix?"iB":"B");
    }


    public static String formatByUnits(long time, int[] baseSplits, String[] splitUnits, String sep){
        if( time == 0 ){
            return "0"+splitUnits[splitUnits.length-1];
        }
        if ( sep == null){
            sep = "";
        }
        StringBuilder builder = new StringBuilder();
        long value;
        long left = time;
        // Divides greedily from the largest base. Zero units are written only after the first
        // non-zero one, so 3725 seconds gives 1小时 2分钟 5秒.
        for(int i=0;i< baseSplits.length; ++i){
            if ( left >= baseSplits[i] ){
                value = left / baseSplits[i];
                builder.append(sep).append(value).append(splitUnits[i]);
                left -= value * baseSplits[i];
            } else if( builder.length() > 0){
                builder.append(sep).append("0").append(splitUnits[i]);
            }
        }

        // The substring removes the separator placed before the first unit.
        return (left < 0 ? "-":"")+builder.substring(sep.length());
    }

}
