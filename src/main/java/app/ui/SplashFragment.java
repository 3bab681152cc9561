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

import com.scottyab.rootbeer.RootBeerNative;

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

import app.network.AuthHeaderApplier;
import app.spinner.DialogClickHandler;
import app.util.AppUtils;

/**
 * Splash screen. It runs the root checks in onViewCreated and shows a blocking dialog if any check
 * hits. Otherwise it sends an authorized request whose reply goes to SplashResponseCallback.
 */
public final class SplashFragment extends Fragment {
   public static final int $stable = 0;
   public SharedPreferences sharedPreferences;

   /**
    * Opens the next screen on the main looper after 1500 ms. The runnable gets mode 0 when
    * "isLoggedIn" is true and 1 otherwise. sharedPreferences must already be set by onViewCreated.
    * An exception caught here is reported by its text, and then nothing is posted.
    */
   public static final void startNextScreen(SplashFragment fragment) {
      Objects.requireNonNull(fragment);
      try {
         SharedPreferences sharedPreferences = fragment.sharedPreferences;
         if (sharedPreferences == null) {
            h2.d_2.m("sharedPreferences");
            throw null;
         }
         // Choose the next screen by login state and open it after a short delay
         Handler handler;
         NextScreenRunnable nextScreen;
         if (sharedPreferences.getBoolean("isLoggedIn", false)) {
            handler = new Handler(Looper.getMainLooper());
            nextScreen = new NextScreenRunnable(fragment, 0);
         } else {
            handler = new Handler(Looper.getMainLooper());
            nextScreen = new NextScreenRunnable(fragment, 1);
         }
         handler.postDelayed(nextScreen, 1500L);
      } catch (Exception e) {
         l7.d_2.a().b(e.toString());
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      h2.d_2.f(inflater, "inflater");
      return inflater.inflate(in.gov.almerel.cova.R.layout.frame_splash, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      h2.d_2.f(view, "view");
      // Mode 0 is Context.MODE_PRIVATE. The field is set here because both startNextScreen and the
      // request below read it.
      SharedPreferences sharedPreferences = view.getContext().getSharedPreferences("sharedPrefCova", 0);
      h2.d_2.e(sharedPreferences, "view.context.getSharedPreferences(Constants.csShared, 0)");
      this.sharedPreferences = sharedPreferences;
      // The saved language, "en" by default, is applied before any dialog text is looked up.
      AppUtils.setAppLocale(sharedPreferences.getString("selectedLanguage", "en"), requireContext());
      Context context = requireContext();
      ga.b_2 rootChecker = new ga.b_2(context);
      List<String> rootAppPackages = Arrays.asList(ga.a_2.a);
      // Inside the labeled block, only the innermost branch sets rooted to false and leaves. Every
      // other path falls through to rooted = true.
      boolean rooted;
      // Root checks run in order; the first one that finds anything marks the device as rooted
      detection: {
         if (!rootChecker.b(new ArrayList<>(rootAppPackages))) {
            ArrayList<String> dangerousAppPackages = new ArrayList<>();
            dangerousAppPackages.addAll(Arrays.asList(ga.a_2.b));
            if (!rootChecker.b(dangerousAppPackages) && !rootChecker.a("su")) {
               // System properties that only a debuggable or insecure build has
               HashMap<String, String> dangerousProps = new HashMap<>();
               dangerousProps.put("ro.debuggable", "1");
               dangerousProps.put("ro.secure", "0");
               String[] propLines;
               try {
                  InputStream inputStream = Runtime.getRuntime().exec("getprop").getInputStream();
                  if (inputStream != null) {
                     // With the "\\A" delimiter, next() returns the whole output as one token.
                     // Empty output throws NoSuchElementException, which is treated as having no
                     // lines.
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
                        if (line.contains(key)) {
                           // getprop prints lines like "[ro.secure]: [0]", so the bad value is
                           // matched with its brackets. For example, "ro.debuggable" is checked
                           // against "[1]".
                           String badValue = "[" + dangerousProps.get(key) + "]";
                           if (line.contains(badValue)) {
                              ha.a_2.c(key + " = " + badValue + " detected!");
                              dangerousPropFound = true;
                           }
                        }
                     }
                  }
               }
               if (!dangerousPropFound) {
                  // System paths that should never be mounted read-write
                  String[] mountLines;
                  try {
                     InputStream inputStream = Runtime.getRuntime().exec("mount").getInputStream();
                     if (inputStream != null) {
                        mountLines = new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
                     } else {
                        mountLines = null;
                     }
                  } catch (IOException | NoSuchElementException e) {
                     e.printStackTrace();
                     mountLines = null;
                  }
                  boolean rwPathFound = false;
                  if (mountLines != null) {
                     for (String line : mountLines) {
                        // Mount lines are split on single spaces. Field 1 is the mount point and
                        // field 3 is the comma-separated options. Lines with fewer than four
                        // fields are logged and skipped.
                        String[] parts = line.split(" ");
                        if (parts.length < 4) {
                           ha.a_2.a("Error formatting mount line: " + line);
                        } else {
                           String mountPoint = parts[1];
                           String mountOptions = parts[3];
                           for (String path : ga.a_2.d) {
                              if (mountPoint.equalsIgnoreCase(path)) {
                                 String[] options = mountOptions.split(",");
                                 for (String option : options) {
                                    if (option.equalsIgnoreCase("rw")) {
                                       ha.a_2.c(path + " path is mounted with rw permissions! " + line);
                                       rwPathFound = true;
                                       // This break only leaves the options loop. The remaining
                                       // paths and lines are still scanned, so every rw match is
                                       // logged.
                                       break;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
                  if (!rwPathFound) {
                     String tags = Build.TAGS;
                     // A build with "test-keys" in its tags counts as rooted, and the later checks
                     // are not run.
                     if (!(tags != null && tags.contains("test-keys"))) {
                        Process process = null;
                        boolean suFound;
                        try {
                           process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                           InputStream inputStream = process.getInputStream();
                           InputStreamReader reader = new InputStreamReader(inputStream);
                           // Any output line from "which su" means found. Any failure means not
                           // found. The process is destroyed either way.
                           suFound = new BufferedReader(reader).readLine() != null;
                        } catch (Throwable e) {
                           suFound = false;
                        } finally {
                           if (process != null) {
                              process.destroy();
                           }
                        }
                        if (!suFound) {
                           boolean nativeRootFound;
                           // If the native library did not load, this check counts as clean rather
                           // than rooted.
                           if (!RootBeerNative.a) {
                              ha.a_2.a("We could not load the native library to test for root");
                              nativeRootFound = false;
                           } else {
                              String[] paths = ga.a_2.a();
                              int length = paths.length;
                              String[] suPaths = new String[length];
                              for (int index = 0; index < length; index++) {
                                 // "su" is appended directly to each entry, so an entry names a
                                 // file only if it ends with a separator.
                                 suPaths[index] = paths[index] + "su";
                              }
                              RootBeerNative rootBeerNative = new RootBeerNative();
                              try {
                                 rootBeerNative.setLogDebugMessages(true);
                                 // Any positive count means root. A missing native method counts
                                 // as clean.
                                 nativeRootFound = rootBeerNative.checkForRoot(suPaths) > 0;
                              } catch (UnsatisfiedLinkError e) {
                                 nativeRootFound = false;
                              }
                           }
                           // Only here, with every earlier check clean, is the device treated as
                           // not rooted.
                           if (!nativeRootFound && !rootChecker.a("magisk")) {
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
         AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
         builder.setMessage("Your device is not compatible to use this app. Contact support to know more.");
         builder.setCancelable(true);
         builder.setPositiveButton(F(in.gov.almerel.cova.R.string.ok_), new DialogClickHandler(this));
         AlertDialog dialog = builder.create();
         h2.d_2.e(dialog, "builder.create()");
         // This call overrides the builder's setCancelable(true). Back and outside taps are
         // ignored, so only the button handler acts. No request is sent on this path.
         dialog.setCancelable(false);
         dialog.show();
         return;
      }

      try {
         Bundle bundle = this.i0().getIntent().getExtras();
         if (bundle != null) {
            bundle.containsKey("title");
         }
      } catch (Exception e) {
         AppUtils.logDebug(e.toString());
         l7.d_2.a().b(e.toString());
      }

      k1.b_2.c_2 requestBuilder = new k1.b_2.c_2<>("https://app.example/api/citizen/services/v1/get-googlemap_flag");
      SharedPreferences preferences = this.sharedPreferences;
      if (preferences == null) {
         h2.d_2.m("sharedPreferences");
         throw null;
      }
      // The Authorization header is built from the stored "userToken" with the "Bearer " prefix.
      // "" is passed as the default when no token is stored.
      AuthHeaderApplier.applyHeader(preferences, "userToken", "", "Bearer ", requestBuilder, "Authorization");
      requestBuilder.a = k1.e_2.HIGH;
      new k1.b_2<>(requestBuilder).h(new SplashResponseCallback(this));
   }
}
