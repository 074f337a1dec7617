package com.garvitro.keyrush.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import com.garvitro.keyrush.apistub.ApiStubServer;
import com.garvitro.keyrush.customkeybord.CustomItcanKeybord;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android would, with Robolectric as its host: the API stand-in on this machine,
 * the Application from the manifest, the launcher activity followed to the screen it lands on, and
 * the keyboard service with its input view for a text field. Writes a PNG of each screen to target/.
 * Run with: mvn -B -Pstart test
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {

    static {
        // As on a device: Retrofit then hands its replies to the main looper.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Test
    public void start() throws Exception {
        ApiStubServer server = ApiStubServer.start(0);
        System.setProperty("keyrush.api.url", server.getBaseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Android creates the manifest's providers at app start; this host leaves them to us.
            Robolectric.setupContentProvider(PicassoProvider.class);
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = null;
            while (intent != null) {
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class);
                activity = Robolectric.buildActivity(screen, intent).setup().get();
                // Lets the splash animation play to its end.
                for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                }
                save(activity.getWindow().getDecorView(), screen.getSimpleName());
                intent = shadowOf(app).getNextStartedActivity();
            }
            System.out.println("Screen reached: " + activity.getClass().getName());

            // The system's current subtype, as Android sets it from @xml/method: English.
            InputMethodManager imm = app.getSystemService(InputMethodManager.class);
            shadowOf(imm).setCurrentInputMethodSubtype(new InputMethodSubtype.InputMethodSubtypeBuilder()
                    .setSubtypeLocale("en_US").setSubtypeMode("keyboard").build());
            CustomItcanKeybord keyboard = Robolectric.setupService(CustomItcanKeybord.class);
            // A text field of another app, bound and started as the system does it.
            EditText field = new EditText(activity);
            EditorInfo info = new EditorInfo();
            info.inputType = EditorInfo.TYPE_CLASS_TEXT;
            InputConnection connection = field.onCreateInputConnection(info);
            InputMethod method = (InputMethod) keyboard.onCreateInputMethodInterface();
            method.bindInput(new InputBinding(connection, null, 0, 0));
            method.startInput(connection, info);
            View inputView = keyboard.onCreateInputView();
            keyboard.setInputView(inputView);
            keyboard.onStartInputView(info, false);
            shadowOf(Looper.getMainLooper()).idle();
            int width = app.getResources().getDisplayMetrics().widthPixels;
            inputView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            inputView.layout(0, 0, inputView.getMeasuredWidth(), inputView.getMeasuredHeight());
            save(inputView, "Keyboard");
            System.out.println("Keyboard input view created");
        } finally {
            server.stop();
        }
    }

    private static void save(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file);
    }
}
