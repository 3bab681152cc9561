/*
 * Picks SplashFragment's next screen from flags in its preferences when run. Mode 0 checks
 * isSelectedLang. When that is false, it puts LanguageFragment in frame_container. When it is
 * true, it reads roleId and, for the six role strings it knows, starts a dashboard activity and
 * clears the task with finishAffinity. Other modes only swap fragments. Once an activity is found,
 * each path reads fragment.sharedPreferences and throws UninitializedPropertyAccessException if it
 * is null.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import in.gov.almerel.cova.Activities.UspFrame;
import in.gov.almerel.cova.Frames.DashboardFrameN;
import in.gov.almerel.cova.Frames.Employee.BLO.BLODashboardFrame;
import in.gov.almerel.cova.Frames.Employee.HA.HospitalAdminDashboard;
import in.gov.almerel.cova.Frames.Employee.Hrms.HrmsDashFrame;
import in.gov.almerel.cova.Frames.Employee.Hrms.PasswordChangeFrame;
import in.gov.almerel.cova.Frames.Employee.Police.PCDashboardFrame;
import in.gov.almerel.cova.Frames.Employee.Tester.TesterDashboardFrame;
import in.gov.almerel.cova.R;
import app.login.LoginFragment;

/**
 * Holds a SplashFragment and leaves its screen when run. Mode 0 routes by the stored role. Any
 * other mode shows LoginFragment or LanguageFragment. Both modes do nothing when getActivity()
 * returns no activity.
 */
public final class RoleRedirectTask implements Runnable {
    /**
     * Selects the branch in run: 0 for routing, and any other value for the login or language
     * choice.
     */
    public final int mode;
    /**
     * Supplies the activity, context and preferences that both branches use.
     */
    public final SplashFragment fragment;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                SplashFragment fragment = this.fragment;
                int i = SplashFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getActivity returns null when the fragment is not attached, and the task then
                // ends without doing anything.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        // The transaction is begun before the flags are read and committed at the
                        // end, even when a role branch adds nothing to it.
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                        SharedPreferences sharedPreferences = fragment.sharedPreferences;
                        if (sharedPreferences == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                            throw null;
                        } else if (sharedPreferences.getBoolean("isSelectedLang", false)) {
                            SharedPreferences sharedPreferences2 = fragment.sharedPreferences;
                            if (sharedPreferences2 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                throw null;
                            }
                            String str = "0";
                            // A missing roleId reads as "0", which is handled by the last branch
                            // below.
                            String string = sharedPreferences2.getString("roleId", str);
                            if (string != null) {
                                // the role id is matched by hash code first, then by value
                                int hashCode = string.hashCode();
                                // Each hash comes from String.hashCode, and equals then rejects
                                // other strings that share it. For "15", the hash is 49*31+53 =
                                // 1572, so it passes the tests against 48, 1567, 1602, 1634 and
                                // 1571 and reaches the 1572 test.
                                if (hashCode != 48) {
                                    Intent intent;
                                    if (hashCode != 1567) {
                                        if (hashCode != 1602) {
                                            if (hashCode != 1634) {
                                                if (hashCode != 1571) {
                                                    // A roleId with none of these hashes, such as "7",
                                                    // falls through every test: no activity starts, and
                                                    // only the empty transaction is committed.
                                                    if (hashCode == 1572 && string.equals("15")) {
                                                        SharedPreferences sharedPreferences3 = fragment.sharedPreferences;
                                                        if (sharedPreferences3 == null) {
                                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                                            throw null;
                                                        }
                                                        // isEmpPwdChanged equal to "0", including when it
                                                        // was never stored, opens PasswordChangeFrame; any
                                                        // other value opens HrmsDashFrame.
                                                        if (kotlin.jvm.internal.Intrinsics.areEqual(sharedPreferences3.getString("isEmpPwdChanged", "0"), "0")) {
                                                            // finishAffinity finishes this activity and those
                                                            // below it in the task before the new one starts, so
                                                            // Back cannot return to the splash.
                                                            fragment.requireActivity().finishAffinity();
                                                            intent = new Intent(fragment.requireContext(), PasswordChangeFrame.class);
                                                        } else {
                                                            fragment.requireActivity().finishAffinity();
                                                            intent = new Intent(fragment.requireContext(), HrmsDashFrame.class);
                                                        }
                                                        fragment.startActivity(intent);
                                                        // overridePendingTransition applies to the
                                                        // transition just requested, so it has to come right
                                                        // after startActivity.
                                                        fragment.requireActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                                                    }
                                                } else if (string.equals("14")) {
                                                    // Roles "14", "35", "24" and "10" each open one
                                                    // fixed dashboard, in the same order: finish, start,
                                                    // then animate.
                                                    fragment.requireActivity().finishAffinity();
                                                    intent = new Intent(fragment.requireContext(), BLODashboardFrame.class);
                                                    fragment.startActivity(intent);
                                                    fragment.requireActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                                                }
                                            } else if (string.equals("35")) {
                                                fragment.requireActivity().finishAffinity();
                                                intent = new Intent(fragment.requireContext(), TesterDashboardFrame.class);
                                                fragment.startActivity(intent);
                                                fragment.requireActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                                            }
                                        } else if (string.equals("24")) {
                                            fragment.requireActivity().finishAffinity();
                                            intent = new Intent(fragment.requireContext(), HospitalAdminDashboard.class);
                                            fragment.startActivity(intent);
                                            fragment.requireActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                                        }
                                    } else if (string.equals("10")) {
                                        fragment.requireActivity().finishAffinity();
                                        intent = new Intent(fragment.requireContext(), PCDashboardFrame.class);
                                        fragment.startActivity(intent);
                                        fragment.requireActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                                    }
                                } else if (string.equals(str)) {
                                    // Role "0" opens DashboardFrameN when isUspViewed is true and
                                    // UspFrame otherwise. Here startActivity runs before
                                    // finishAffinity, the reverse of the other roles.
                                    SharedPreferences sharedPreferences3 = fragment.sharedPreferences;
                                    if (sharedPreferences3 != null) {
                                        fragment.startActivity(sharedPreferences3.getBoolean("isUspViewed", false) ? new Intent(fragment.requireContext(), DashboardFrameN.class) : new Intent(fragment.requireContext(), UspFrame.class));
                                        fragment.requireActivity().finishAffinity();
                                        fragment.requireActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                                    } else {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                        throw null;
                                    }
                                }
                            }
                        } else {
                            // When isSelectedLang is false or unset, roleId is never read and
                            // LanguageFragment replaces the splash.
                            transaction.replace(R.id.frame_container, new LanguageFragment());
                        }
                        // This commit runs on every path that reached a fragment manager,
                        // including those where an activity was started and the transaction holds
                        // no change.
                        transaction.commit();
                    }
                }
                return;
            default:
                SplashFragment fragment2 = this.fragment;
                int i2 = SplashFragment.DEFAULT_VALUE;
                // Unlike mode 0, this branch never starts an activity or calls finishAffinity; it
                // only swaps the fragment in frame_container.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
                FragmentActivity activity2 = fragment2.getActivity();
                if (activity2 != null) {
                    FragmentManager supportFragmentManager2 = activity2.getSupportFragmentManager();
                    if (supportFragmentManager2 != null) {
                        FragmentTransaction transaction2 = supportFragmentManager2.beginTransaction();
                        transaction2.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                        SharedPreferences sharedPreferences4 = fragment2.sharedPreferences;
                        if (sharedPreferences4 != null) {
                            // isSelectedLang true shows LoginFragment; false or unset shows
                            // LanguageFragment.
                            transaction2.replace(R.id.frame_container, sharedPreferences4.getBoolean("isSelectedLang", false) ? new LoginFragment() : new LanguageFragment());
                            transaction2.commit();
                            return;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                    // Without a fragment manager, or without an activity below, the task returns
                    // with no change.
                    return;
                }
                return;
        }
    }

    /**
     * Stores the fragment and mode only; all work happens when run is called.
     */
    public RoleRedirectTask(SplashFragment splashFragment, int i) {
        this.mode = i;
        this.fragment = splashFragment;
    }
}
