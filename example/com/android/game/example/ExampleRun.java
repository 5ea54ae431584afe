// Runs the example host under Robolectric: mvn -B test -Dtest=ExampleRun
package com.android.game.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.android.game.GameSDK;
import com.android.game.utils.JKAppUtils;
import com.android.game.utils.JKUtils;
import com.jukan.jhadsdk.common.utils.JHMMKVUtils;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class ExampleRun {

    /** Lets the main looper's clock and the background threads run until the condition holds. */
    public static boolean await(BooleanSupplier done, long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (done.getAsBoolean()) return true;
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    @Test
    public void launch() throws Exception {
        Robolectric.setupActivity(GameActivity.class);
        GameSDK sdk = GameSDK.INSTANCE();
        sdk.generateQRCode(false);
        await(() -> !JHMMKVUtils.getKVString("QR_FILE_NAME", "").isEmpty(), 10000);
        NotificationManager nm = (NotificationManager) JKAppUtils.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        System.out.println("config: appCode=" + sdk.getAppCode() + " channel=" + sdk.getChannel() + " wx=" + sdk.getWxCode()
                + " version=" + sdk.getAppVN() + " (" + sdk.getAppVC() + ")");
        System.out.println("notification: " + shadowOf(nm).getAllNotifications().get(0).extras.getCharSequence("android.title"));
        // The app's data folder goes with the run, so the image is kept under target/.
        File saved = new File(JKUtils.getQRCodePath(JKAppUtils.getApplication(), JHMMKVUtils.getKVString("QR_FILE_NAME", "")));
        Path copy = Path.of("target", saved.getName()).toAbsolutePath();
        Files.copy(saved.toPath(), copy, StandardCopyOption.REPLACE_EXISTING);
        System.out.println("QR image: " + copy);
    }
}
