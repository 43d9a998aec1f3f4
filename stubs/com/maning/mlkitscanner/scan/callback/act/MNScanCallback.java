// Stands in for the MLKit scanner library (com.maning.mlkitscanner), served only by JitPack: the result
// callback (0 success, 1 error, 2 cancelled).
package com.maning.mlkitscanner.scan.callback.act;

import android.content.Intent;

public interface MNScanCallback {
    void onActivityResult(int resultCode, Intent data);
}
