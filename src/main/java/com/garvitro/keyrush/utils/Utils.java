/*
 * Shared helpers for the app's screens: error strings that follow the current language, a
 * connectivity check, HTML text, copying coupon codes to the clipboard, activity launches with
 * various back-stack flags, input checks, a circular show/hide animation and minute-precision time
 * stamps. The instance helpers keep no state and are reached through the single instance that
 * getInstance returns. formatDateTime and isOneMinAfterCopyCoupon use the same pattern and locale,
 * so a stamp written by the first can be parsed by the second. Every launch helper names its
 * target by this app's package name plus the class's canonical name.
 */
package com.garvitro.keyrush.utils;

import android.animation.Animator;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.LinearLayout;

import com.garvitro.keyrush.appEvents.FirebaseEventTracking;
import com.garvitro.keyrush.coupons.Coupons;
import com.garvitro.keyrush.language.LanguageManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

public class Utils {


  //login type...
  public static String LOGIN_TYPE_LOGIN = "1";
  public static String LOGIN_TYPE_FACEBOOK = "2";
  public static String LOGIN_TYPE_GOOGLE = "3";

  //make Constructor private...
  private Utils() {}
  //object of Utils...
  private static Utils myInstance = new Utils();
  /**
   * The instance is created eagerly when the class loads, so every caller shares the same object.
   */
  public static Utils getInstance() {
    return myInstance;
  }

  /**
   * Each of these three message helpers returns the English text when LanguageManager reports
   * English, and the Arabic text for any other language.
   */
  public static  String showSomethingWentWrong(){        //something went wrong message
    if (LanguageManager.getInstance().isEng()) {
      return "Something went wrong";
    } else {
      return "هناك خطأ ما";
    }
  }

  public static String showErrorFor404(){        //Not able to reach the server at this moment
    if (LanguageManager.getInstance().isEng()) {
      return "Not able to reach the server at this moment";
    } else {
      return "غير قادر على الوصول إلى الخادم في هذه اللحظة";
    }
  }

  public static String showErrorFor500(){        //internal server error message
    if (LanguageManager.getInstance().isEng()) {
      return "Internal Server Error";
    } else {
      return "خطأ في الخادم الداخلي";
    }
  }

  //check network is available or not...
  public static boolean isNetworkAvailable(Context context) {
    // requireNonNull below throws instead of returning false if the system gives no
    // ConnectivityManager.
    ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = Objects.requireNonNull(connectivityManager).getActiveNetworkInfo();
    // getActiveNetworkInfo returns null when there is no default network, which yields false here.
    // A network that exists but is still connecting also yields false.
    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
  }


  /**
   * text must not be null. An empty string skips HTML parsing and comes back as an empty
   * SpannableString.
   */
  public Spanned getHTMLText(String text) {
    if (text.isEmpty()) {
      return new SpannableString(text);
    } else {
      return Html.fromHtml(text);
    }
  }


  //copy coupon code...
  public void copyCouponCode(Context context, Coupons coupon,String isType) {
    ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
      ClipData clip;
      // The coupon code is copied as plain text under the label "Copied Text". The copy happens
      // before the event is reported, so the clipboard is set even if tracking throws.
      clip = ClipData.newPlainText("Copied Text", coupon.getCode());
    clipboard.setPrimaryClip(clip);
    FirebaseEventTracking.getInstance().ClickCouponCode(isType, coupon.getCode());
    }



  /**
   * This puts the coupon code on the clipboard exactly as copyCouponCode does, but without the
   * tracking call.
   */
  public void openTermAndConditionLink(Context context, Coupons coupon) {
    ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData clip;
    clip = ClipData.newPlainText("Copied Text", coupon.getCode());
    clipboard.setPrimaryClip(clip);
  }

  //move screen to n sceen...
  public void callIntentWithBundle(Context context, Class someClass, Bundle bundle){
    Intent intent = new Intent();
    intent.putExtras(bundle);
    intent.setClassName (context.getPackageName(), someClass.getCanonicalName());
    // FLAG_ACTIVITY_NEW_TASK allows a non-Activity context, such as the application context, to
    // start the activity.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public void callIntentWithBundleFront(Context context, Class someClass, Bundle bundle){
    Intent intent = new Intent();  //Create an intent object
    intent.putExtras(bundle);   //Put your values
    // If the target already sits in the back stack, the activities above it are closed and it
    // comes to the front.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  //Clear activities above the target
    intent.setClassName (context.getPackageName(), someClass.getCanonicalName());
    context.startActivity(intent);
  }

  /**
   * context must be an Activity, or the cast below throws ClassCastException after the new screen
   * has already been started.
   */
  public void callIntentWithBundleFinish(Context context, Class someClass, Bundle bundle){
    Intent intent = new Intent();
    intent.putExtras(bundle);
    intent.setClassName (context.getPackageName(), someClass.getCanonicalName());
    context.startActivity(intent);
    ((Activity)context).finish();
  }

  public void callIntent(Context context, Class someClass){
    Intent intent = new Intent();
    intent.setClassName (context.getPackageName(), someClass.getCanonicalName());
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public void callIntentWithClearAll(Context context, Class someClass){
    Intent intent = new Intent();
    intent.setClassName (context.getPackageName(), someClass.getCanonicalName());
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // Together with NEW_TASK, CLEAR_TASK empties the existing task first, so the target becomes
    // its only activity and Back leaves the app.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    context.startActivity(intent);
  }

  public void callIntentWithClearAll(Context context, Class someClass, Bundle bundle){
    Intent intent = new Intent();
    intent.setClassName (context.getPackageName(), someClass.getCanonicalName());
    intent.putExtras(bundle);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    context.startActivity(intent);
  }

  public void callIntentWithReorderBundle(Context context, Class someClass, Bundle bundle){
    Intent intent = new Intent();
    intent.setClassName (context.getPackageName(), someClass.getCanonicalName());
    intent.putExtras(bundle);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // SINGLE_TOP reuses the target if it is already on top of the stack; that instance gets the
    // intent through onNewIntent instead of a new copy being created.
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

    context.startActivity(intent);
  }

  public void callIntentWithClearAllBundle(Context context, Class someClass, Bundle bundle){
    Intent intent = new Intent();
    intent.setClassName (context.getPackageName(), someClass.getCanonicalName());
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  public void callIntentWithClearPendingAcitivites(Context context, Class someClass){
    Intent intent = new Intent();
    intent.setClassName (context.getPackageName(), someClass.getCanonicalName());
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    context.startActivity(intent);
  }



  public void callIntentWithFinish(Context context, Class someClass){
    Intent intent = new Intent();
    intent.setClassName (context.getPackageName(), someClass.getCanonicalName());
    context.startActivity(intent);
    ((Activity)context).finish();
  }

  /**
   * context must be an Activity. Its onActivityResult later receives requestCode together with the
   * target's result.
   */
  public void callIntentWithResult(Context context, Class someClass,int requestCode){
    Intent intent = new Intent();
    intent.setClassName (context.getPackageName(), someClass.getCanonicalName());
    ((Activity)context).startActivityForResult(intent,requestCode);

  }

  public void callIntentWithResult(Context context, Class someClass,int requestCode, Bundle bundle){
    Intent intent = new Intent();
    intent.setClassName (context.getPackageName(), someClass.getCanonicalName());
    intent.putExtras(bundle);   //Put your values
    ((Activity)context).startActivityForResult(intent,requestCode);
  }

  public void callIntentWithResultFinish(Context context, Class someClass, int requestCode){
    Intent intent = new Intent();
    intent.setClassName (context.getPackageName(), someClass.getCanonicalName());
    ((Activity)context).startActivityForResult(intent,requestCode);
    ((Activity)context).finish();
  }


  //checks username is null or not...
  public static boolean isValidUserName(String target) {
    // Trimming means input made only of spaces counts as empty, e.g. "  " gives false.
    return target != null && !target.trim().isEmpty();
  }
  //checks regex email pattern...
  public static boolean isValidEmail(String target) {
    return target != null && !target.trim().isEmpty() && Pattern.compile("^[\\w!#$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$").matcher(target).matches();
  }


  /**
   * hide true hides the layout with a shrinking reveal, and hide false shows it with a growing
   * one. The growing radius is linear's diagonal; 300x400 gives 500.
   */
  public void viewMenu(boolean hide, LinearLayout linear, final LinearLayout layout) {

    if (!hide) {
      // The layout is made visible before the reveal starts so the growing circle has content to
      // show.
      layout.setVisibility(View.VISIBLE);
      int x = layout.getLeft();
      int y = layout.getTop();
      int startRadius = 0;
      int endRadius = (int)Math.hypot(linear.getWidth(), linear.getHeight());
      Animator anim = null;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        anim = ViewAnimationUtils.createCircularReveal(layout, x, y, startRadius, endRadius);
      }
      if (anim != null) {
        anim.start();
      }

    } else {
      // The shrinking circle starts at the larger side of layout, e.g. 400 for 300x400, and closes
      // to 0.
      Animator anim = ViewAnimationUtils.createCircularReveal(layout, layout.getLeft(), layout.getTop(), Math.max(layout.getWidth(), layout.getHeight()), 0);
      anim.addListener(new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
          // GONE is applied only when the animation ends, so the layout stays on screen while it
          // shrinks.
          layout.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
      });
      anim.start();
    }
  }

  public String formatDateTime(long millis){
    // Seconds are dropped.
    DateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
    // The result uses the device's local time zone and default locale, and isOneMinAfterCopyCoupon
    // reads it back the same way.
    return format.format(new Date(millis));
  }

  public boolean isOneMinAfterCopyCoupon(String oldMinutes){
    DateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
    Date myDater  = null;
    try {
    // Parsing uses the pattern and locale of formatDateTime, so a stamp from it round-trips to the
    // start of its minute.
    myDater = format.parse(oldMinutes);
    } catch (ParseException e) {
    e.printStackTrace();
    }
    Date realDate = new Date();
    long diff = realDate.getTime() - myDater.getTime();
    // The stored stamp has no seconds, so the wait is counted from the start of that minute. A
    // copy at 10:00:50 is stored as 10:00, and at 10:01:00 the difference is already 60000 ms, so
    // the method returns true after only 10 real seconds.
    return diff >= 60 * 1000;
    }
}
