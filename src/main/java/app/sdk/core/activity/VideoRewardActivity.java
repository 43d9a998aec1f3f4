/*
 * Shows the text passed in the data extra over a background that spins once, and closes the screen
 * when the spin ends.
 */
package app.sdk.core.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.R;
import app.common2.StatusBarUtils;

public class VideoRewardActivity extends AppCompatActivity {
    private RotateAnimation spinAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing data extra yields null, which leaves the TextView empty.
            String showText = intent.getStringExtra("data");
            TextView contentText = findViewById(R.id.tv_content);
            contentText.setText(showText);
        }

        // One full turn around the view's centre over 2000 ms with no repeat, so onAnimationEnd
        // fires once and finishes the activity.
        spinAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(2000);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
    }

    @Override
    public void onDestroy() {
        if (spinAnimation != null) {
            // Stops the spin if the screen is destroyed before the turn completes.
            spinAnimation.cancel();
        }
        super.onDestroy();
    }
}
