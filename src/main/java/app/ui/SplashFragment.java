/*
 * Runs at app start. onViewCreated applies the saved language and then runs a chain of root
 * checks, mixing RootBeer calls with inline system-property and su lookups. A rooted result shows
 * a dialog and returns. Otherwise it sends a high-priority GET carrying the stored user token as a
 * Bearer Authorization header, and MapsFlagCallback receives the JSON reply. startNextScreen is
 * static and reads the sharedPreferences field that onViewCreated sets, so it must not run before
 * that method.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Scanner;

import app.listeners.HeaderHelper;
import app.spinner.DialogClickHandler;
import app.util.AppUtils;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

/**
 * Splash screen. It runs the root checks in onViewCreated and shows a blocking dialog if any check
 * hits. Otherwise it sends an authorized request whose reply goes to MapsFlagCallback.
 */
public final class SplashFragment extends Fragment {
   public static final int DEFAULT_VALUE = 0;
   public SharedPreferences sharedPreferences;

   /**
    * Uses RoleRedirectTask mode 0 when isLoggedIn is true and mode 1 otherwise, including when the
    * flag was never saved. The task is posted on the main looper 1500 ms later, and any exception
    * goes to Crashlytics instead of propagating.
    */
   public static final void startNextScreen(SplashFragment fragment) {
      Objects.requireNonNull(fragment);
      try {
         SharedPreferences sharedPreferences = fragment.sharedPreferences;
         // A null field means onViewCreated has not run yet. The Kotlin helper then throws, and
         // the catch below logs that instead of crashing.
         if (sharedPreferences == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
         }
         // Choose the next screen by login state and open it after a short delay
         Handler handler;
         RoleRedirectTask nextScreen;
         if (sharedPreferences.getBoolean("isLoggedIn", false)) {
            handler = new Handler(Looper.getMainLooper());
            nextScreen = new RoleRedirectTask(fragment, 0);
         } else {
            handler = new Handler(Looper.getMainLooper());
            nextScreen = new RoleRedirectTask(fragment, 1);
         }
         // Nothing in this class removes the posted task, so it still runs even if the fragment
         // leaves the screen during the delay.
         handler.postDelayed(nextScreen, 1500L);
      } catch (Exception e) {
         com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(e.toString());
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
      return inflater.inflate(in.gov.almerel.cova.R.layout.frame_splash, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
      // The field is set here because both startNextScreen and the request below read it.
      SharedPreferences sharedPreferences = view.getContext().getSharedPreferences("sharedPrefCova", Context.MODE_PRIVATE);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "view.context.getSharedPreferences(Constants.csShared, Context.MODE_PRIVATE)");
      this.sharedPreferences = sharedPreferences;
      // The app language falls back to en when no selectedLanguage was ever saved.
      AppUtils.setAppLocale(sharedPreferences.getString("selectedLanguage", "en"), requireContext());
      Context context = requireContext();
      com.scottyab.rootbeer.RootBeer rootChecker = new com.scottyab.rootbeer.RootBeer(context);
      boolean rooted;
      // Root checks run in order; the first one that finds anything marks the device as rooted
      detection: {
         // Each nested if goes deeper only while its check finds nothing. Any hit falls through to
         // rooted = true at the end of the labeled block. Only the innermost all-clear path sets
         // rooted = false and breaks out.
         if (!rootChecker.detectRootManagementApps()) {
            if (!rootChecker.detectPotentiallyDangerousApps() && !rootChecker.checkForBinary("su")) {
               // System properties that only a debuggable or insecure build has
               HashMap<String, String> dangerousProps = new HashMap<>();
               dangerousProps.put("ro.debuggable", "1");
               dangerousProps.put("ro.secure", "0");
               String[] propLines;
               try {
                  // getprop prints every system property. The \A delimiter makes Scanner return
                  // the whole stream as one token, which is then split into lines. Empty output
                  // throws NoSuchElementException, which is caught and treated as having no
                  // properties.
                  InputStream inputStream = Runtime.getRuntime().exec("getprop").getInputStream();
                  if (inputStream != null) {
                     propLines = new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
                  } else {
                     propLines = null;
                  }
               } catch (IOException | NoSuchElementException e) {
                  e.printStackTrace();
                  propLines = null;
               }
               boolean dangerousPropFound = false;
               if (propLines != null) {
                  for (String line : propLines) {
                     for (String key : dangerousProps.keySet()) {
                        // Key and bad value must both appear on one line. For example,
                        // "[ro.secure]: [0]" hits because it contains ro.secure and [0], while
                        // "[ro.secure]: [1]" does not. Scanning continues after a hit, but the
                        // flag stays true.
                        if (line.contains(key)) {
                           String badValue = "[" + dangerousProps.get(key) + "]";
                           if (line.contains(badValue)) {
                              com.scottyab.rootbeer.util.QLog.v(key + " = " + badValue + " detected!");
                              dangerousPropFound = true;
                           }
                        }
                     }
                  }
               }
               if (!dangerousPropFound) {
                  // System paths that should never be mounted read-write
                  boolean rwPathFound = rootChecker.checkForRWPaths();
                  if (!rwPathFound) {
                     String tags = Build.TAGS;
                     // A build signed with test-keys counts as rooted. A null TAGS value counts as
                     // not test-keys.
                     if (!(tags != null && tags.contains("test-keys"))) {
                        Process process = null;
                        boolean suFound;
                        try {
                           // which prints a path only when su is on the PATH, so any first output
                           // line counts as found. Any failure, such as a missing which command,
                           // counts as not found, and the finally block destroys the process
                           // either way.
                           process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                           InputStream inputStream = process.getInputStream();
                           InputStreamReader reader = new InputStreamReader(inputStream);
                           suFound = new BufferedReader(reader).readLine() != null;
                        } catch (Throwable e) {
                           suFound = false;
                        } finally {
                           if (process != null) {
                              process.destroy();
                           }
                        }
                        if (!suFound) {
                           boolean nativeRootFound = rootChecker.checkForRootNative();
                           // Only here, after every earlier check came back clear, is the device
                           // treated as not rooted.
                           if (!nativeRootFound && !rootChecker.checkForBinary("magisk")) {
                              rooted = false;
                              break detection;
                           }
                        }
                     }
                  }
               }
            }
         }
         rooted = true;
      }

      if (rooted) {
         // setCancelable(false) on the built dialog overrides the builder's true, so back presses
         // and outside taps cannot dismiss it. The only way out is the OK button that
         // DialogClickHandler handles, and the return below keeps the network request from being
         // sent.
         AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
         builder.setMessage("Your device is not compatible to use this app. Contact support to know more.");
         builder.setCancelable(true);
         builder.setPositiveButton(getString(in.gov.almerel.cova.R.string.ok_), new DialogClickHandler(this));
         AlertDialog dialog = builder.create();
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
         dialog.setCancelable(false);
         dialog.show();
         return;
      }

      try {
         // Any exception while reading the launching intent's extras is logged to debug output and
         // Crashlytics and does not stop the request below.
         Bundle bundle = this.requireActivity().getIntent().getExtras();
         if (bundle != null) {
            bundle.containsKey("title");
         }
      } catch (Exception e) {
         AppUtils.logDebug(e.toString());
         com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(e.toString());
      }

      ANRequest.GetRequestBuilder requestBuilder = new ANRequest.GetRequestBuilder<>("https://app.example/api/citizen/services/v1/get-googlemap_flag");
      SharedPreferences preferences = this.sharedPreferences;
      if (preferences == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
         throw null;
      }
      // The header has to be added to the builder before the ANRequest is created from it on the
      // next lines. HeaderHelper receives the userToken key, an empty default, the Bearer prefix
      // and the Authorization header name.
      HeaderHelper.addPrefHeader(preferences, "userToken", "", "Bearer ", requestBuilder, "Authorization");
      requestBuilder.setPriority(Priority.HIGH);
      // getAsJSONObject sends the request without blocking this thread, and the reply or error
      // goes to MapsFlagCallback, which holds this fragment.
      new ANRequest<>(requestBuilder).getAsJSONObject(new MapsFlagCallback(this));
   }
}
