package app.usercenter.withdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The user-setting page ("QFQ_SETTING" of the web bridge): the screen that holds WithdrawFragment
 * (avatar, nickname, balance, withdraw entry and the menu rows).
 */
public class WithdrawActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), WithdrawFragment.newDefaultInstance())
                    .commit();
        }
    }
}
