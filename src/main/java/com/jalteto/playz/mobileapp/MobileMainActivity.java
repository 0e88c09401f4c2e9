package com.jalteto.playz.mobileapp;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.activity.EdgeToEdge;

import com.jalteto.playz.R;
import com.jalteto.playz.util.DeviceSelectionDialog;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class MobileMainActivity extends androidx.appcompat.app.AppCompatActivity {

    // ==== THỜI GIAN HIỂN THỊ MÀN HÌNH CHỜ (ms) ====
    private static final long SPLASH_DELAY_MS = 1600L;

    /**
     * These static entry points let other classes reach the private members they call.
     */
    public static void runStartupScreen(MobileMainActivity activity) {
        activity.openStartupScreen();
    }

    public static WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets) {
        return applyPaddingFromInsets(view, insets);
    }

    public static void deliverDeviceChoice(MobileMainActivity activity, String target) {
        activity.navigateToChosenTarget(target);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // The layout must be set before setupWindowInsets and startEntranceAnimations. Otherwise
        // every findViewById returns null and those steps are silently skipped.
        setContentView(R.layout.mobileactivity_main);

        // 1. Cấu hình thanh trạng thái trong suốt (Edge-to-Edge)
        setupWindowInsets();

        // 2. Chạy hiệu ứng xuất hiện cho logo & chữ
        startEntranceAnimations();

        // 3. Lập lịch sau SPLASH_DELAY_MS:
        //    - Gọi openStartupScreen() → User đã chọn máy trước chưa
        //    - Đã chọn → navigate thẳng vào màn tương ứng
        //    - Chưa chọn → hiện hộp thoại chọn thiết bị rồi navigate
        new Handler(Looper.getMainLooper()).postDelayed(
                new FragmentTaskRunnable(this, 8), SPLASH_DELAY_MS);
    }

    // 2. Cấu hình thanh status bar và xử lý giao diện viền phủ (Edge-to-Edge)
    private void setupWindowInsets() {
        Window window = getWindow();
        // Without a window, bar colours and appearance are left alone, but the insets listener
        // below is still attached.
        if (window != null) {
            // Đặt nền status bar là trong suốt hoàn toàn
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);

            View decorView = window.getDecorView();
            // Chọn bộ điều khiển thanh hệ thống theo phiên bản Android
            WindowInsetsControllerCompat barsController =
                    new WindowInsetsControllerCompat(window, decorView);
            // Đặt kiểu hiển thị biểu tượng trên status bar
            barsController.setAppearanceLightStatusBars(false);
            // Đặt kiểu hiển thị biểu tượng trên navigation bar
            barsController.setAppearanceLightNavigationBars(false);
        }

        View mainView = findViewById(R.id.main);
        // If the layout has no R.id.main, no listener is set and the content gets no inset
        // padding.
        if (mainView != null) {
            MainInsetsListener listener = new MainInsetsListener();
            ViewCompat.setOnApplyWindowInsetsListener(
                    mainView,
                    listener);
        }
    }

    /**
     * Pads the view by the edge sizes from getInsets(519) and returns the same insets it was
     * given, not a new or consumed state.
     */
    private static WindowInsetsCompat applyPaddingFromInsets(View view, WindowInsetsCompat insets) {
        androidx.core.graphics.Insets bars = insets.getInsets(519);
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    // 3. Kích hoạt hiệu ứng phóng nhẹ, trượt nhẹ và fade-in
    private void startEntranceAnimations() {
        // Start delays are 0, 200, 350 and 400 ms. The footer ends last at 400 + 800 = 1200 ms,
        // before the 1600 ms splash delay.
        View logoView = findViewById(R.id.cardLogoGlow);
        View appNameTitle = findViewById(R.id.tvSplashTitle);
        View tvTagline = findViewById(R.id.tvSplashTagline);
        View footerLayout = findViewById(R.id.layoutBottomFooter);

        // Hiệu ứng Logo phóng nở bung nhẹ
        if (logoView != null) {
            // The start values are set before animate() so the logo appears from hidden and 75%
            // size instead of flashing at full size.
            logoView.setAlpha(0.0F);
            logoView.setScaleX(0.75F);
            logoView.setScaleY(0.75F);
            logoView.animate()
                    .alpha(1.0f)
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setDuration(700)
                    .setInterpolator(new OvershootInterpolator(1.2f)) // Hiệu ứng bật hồi
                    .start();
        }

        // Trượt tiêu đề
        if (appNameTitle != null) {
            appNameTitle.setAlpha(0.0F);
            appNameTitle.setTranslationY(30.0F);
            appNameTitle.animate()
                    .alpha(1.0f)
                    .translationY(0.0f)
                    .setDuration(600)
                    .setStartDelay(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        }

        // Dòng caption mở đầu
        if (tvTagline != null) {
            tvTagline.setAlpha(0.0F);
            tvTagline.setTranslationY(20.0F);
            tvTagline.animate()
                    .alpha(1.0f)
                    .translationY(0f)
                    .setDuration(600)
                    .setStartDelay(350)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        }

        // Fade In thông tin chân trang
        if (footerLayout != null) {
            footerLayout.setAlpha(0.0F);
            footerLayout.animate()
                    .alpha(1.0f)
                    .setDuration(800)
                    .setStartDelay(400)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        }
    }

    private void openStartupScreen() {
        // This runs after the splash delay, so the activity may already be closing. In that case
        // nothing is opened.
        if (isFinishing()) {
            return;
        }

        String savedChoice = DeviceSelectionDialog.getSavedDeviceType(this);
        // A non-null saved choice skips the dialog. Null means nothing has been saved yet, so the
        // user is asked.
        if (savedChoice != null) {
            DeviceSelectionDialog.navigateToTarget(this, savedChoice);
            return;
        }

        // Chưa có lựa chọn → hiện hộp thoại. Khi user pick xong, sẽ nhảy vào main.
        DeviceSelectionDialog.show(this, false, new PlayerCallbackRelay(this));
    }

    private void navigateToChosenTarget(String target) {
        DeviceSelectionDialog.navigateToTarget(this, target);
    }

}
