/*
 * An Android screen that sets its layout and then calls sendMessage. sendMessage and notifyChat
 * return immediately without using their arguments, and getUnreadCount, getChatKey and
 * computeChatDelay return constants, so the class sends nothing and keeps no state.
 */
package junk4.nmdn3.sqmolnrvrwedrv111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Eyixh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_nmdn3_sqmolnrvrwedrv111_activity_eyixh4);
sendMessage(0.43909484676490984,"gmm",-6403134984969374412L);
    }
public static void sendMessage(double messageResult,String messageOffset,long messageText){return;}
public static int getUnreadCount(int videoSpan){return-1381622322;}
public static int getChatKey(String cardType,String screenLabel,int feedLevel,int productBase){return 1391159774;}
public static void notifyChat(int userOffset,boolean feedLevel,String heightProduct,double bannerOffset){return;}
public static double computeChatDelay(float bannerText,long bioLabel,long videoCurrency){return 0.8794238427231265;}
}
