package gal.xunta.gaio.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import gal.xunta.gaio.R;
import gal.xunta.gaio.activities.GlobalComunicateListener;
import gal.xunta.gaio.activities.MainActivity;
import gal.xunta.gaio.application.GaioApplication;
import gal.xunta.gaio.utils.Utils;

/**
 * EditText with expans and collapse controlled methods
 */
public class ExpandableEditText extends AppCompatEditText {

    /**
     * Controls if the EditText is visible ot not
     */
    public boolean visible = false;

    /**
     * Back button controller
     */
    public boolean firstBack = true;

    /**
     * Listener to comunicate with main Activyt back button
     */
    public GlobalComunicateListener mCallBack;

    public ExpandableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets custom the listener
     * @param listener to listen
     */
    public void setListener(GlobalComunicateListener listener){
        this.mCallBack = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Runs before the keyboard consumes the key, so back can be handled even while the
        // keyboard is open. Only ACTION_DOWN is checked, so each press acts once and not again on
        // key up.
        if(event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            // visible is true only after collapse(), so back first restores the field instead of
            // counting towards exit.
            if(visible) {
                expand();
                Utils.hideKeyboard(getContext());
                showOptionBarIfneeded();
            }
            // First back press shows a warning, a second one within the timer window exits
            else{
                if (firstBack){
                    firstBack = false;
                    Toast.makeText(GaioApplication.getAppContext(), GaioApplication.getAppContext().getString(R.string.exit), Toast.LENGTH_SHORT).show();
                }
                else if( mCallBack !=null){
                    mCallBack.back();
                }
                // A timer is started on every press in this branch, the second one included. A
                // second press counts only if it comes within 2000 ms of the first.
                CountDownTimer countDownTimer = new CountDownTimer(2000, 1000)
                {

                    @Override
                    public void onTick(long millisUntilFinished)
                    {

                    }

                    @Override
                    public void onFinish()
                    {
                        // Set initial value to true
                        firstBack = true;
                    }
                };
                countDownTimer.start();
            }
            // Consuming the event keeps back from also reaching the activity's default handling.
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Gets min_edittext_height and applay
     * tis height to the ExpandableEditText
     */
    public void expand() {
        visible = false;
        int finalHeight = (int) getContext().getResources().getDimension(R.dimen.min_edittext_height);

        // Only the minimum height is animated, so requestLayout() is needed on each frame for the
        // view to resize.
        ValueAnimator mAnimator = ValueAnimator.ofInt(getHeight(), finalHeight);

        mAnimator.addUpdateListener(animation -> {
            setMinimumHeight((Integer) animation.getAnimatedValue());
            requestLayout();
        });
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.setDuration(100);
        mAnimator.start();
    }

    /**
     * Applies the height zero to ExpandableEditText
     * and sets the buttons bar visivilty to gone
     * @param buttonsBar bar with translating buttons
     */
    public void collapse(LinearLayout buttonsBar) {
        visible = true;
        ValueAnimator mAnimator = ValueAnimator.ofInt(getHeight(), 0);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> {
            setMinimumHeight((Integer) animation.getAnimatedValue());
            requestLayout();
        });

        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.setDuration(100);
        mAnimator.start();
        // The bar is hidden right away, not when the 100 ms animation ends.
        buttonsBar.setVisibility(View.GONE);


    }

    /**
     * Shows option bar is teh text was previously translated
     */
    private void showOptionBarIfneeded(){
        MainActivity mainActivity = GaioApplication.getInstance().getActivity();
        LinearLayout buttonsBar = mainActivity.findViewById(R.id.fragment_home_ll_options_bar);
        CardView textResponseView = mainActivity.findViewById(R.id.fragment_home_cv_translated_text_box);
        // The bar is shown only while the translated text card is visible. Either view may be
        // absent from the current layout, hence the null checks.
        if ((textResponseView != null && textResponseView.getVisibility() == View.VISIBLE) && (buttonsBar != null)) {
            buttonsBar.setVisibility(View.VISIBLE);
        }
    }
}
