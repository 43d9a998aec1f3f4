/*
 * Activity that calls hashValue and then inflates its layout. Its five static helpers either
 * return fixed results or do nothing, so they share no state with each other or with onCreate.
 */
package junk4.ftpptq4.tjimh72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Iiusiqppy4Activity extends Activity {
    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

// The long returned by hashValue is discarded.
Iiusiqppy4Activity.hashValue(-19505311, 5892636217961300623L);
		setContentView(R.layout.junk4_ftpptq4_tjimh72_activity_iiusiqppy4);
	}


	
/**
 * Reports false for every pair, equal values included; for example, (5, 5) gives false.
 */
public static boolean isEqualSize(int aStuff1, int aStuff2){
    return false;
}

/**
 * The strings may be null, since no parameter is read; the result is a fixed double.
 */
public static double mixSeed(String adUnitId, String keyToDelete, long processingTime, boolean score){
    return 0.8130094685509528;
}

/**
 * Returns true for any arguments.
 */
public static boolean isInRange(String adNetworkPlatform, double impressionRevenue, int adGroupId, int adPosition){
    return true;
}

/**
 * Returns the same long for each revenue and processingTime.
 */
public static long hashValue(int revenue, long processingTime){
    return -8273731908196780238L;
}

/**
 * Empty body, so calling it records nothing.
 */
public static void logEvent(int revenue, String label, long clickHistoryCount){
}

}
