/*
 * Hosts the employee change-password form. onCreate binds the back button, the submit text and
 * three password visibility toggles to PasswordChangeClickListener instances, told apart by the
 * integers 0 to 4. The visibility flags and the two regex patterns are public fields, so a
 * listener holding this activity can read or flip them.
 */
package in.gov.almerel.cova.Frames.Employee.BLO;

import app.dashboard.PasswordChangeClickListener;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import in.gov.almerel.cova.R;

import base.BaseActivity;

public final class EmployeeChangePasswordActivity extends BaseActivity {

    /**
     * One flag per password field; all three start false in the constructor.
     */
    public boolean oldPassVisible;
    public boolean newPassVisible;
    public boolean confirmPassVisible;
    public final String letterPattern;
    public final String digitPattern;


    public EmployeeChangePasswordActivity() {
        this.oldPassVisible = false;
        this.newPassVisible = false;
        this.confirmPassVisible = false;
        // With String.matches this accepts any string containing at least one digit: "abc1"
        // matches and "abc" does not.
        this.digitPattern = "(.)*(\\d)(.)*";
        // Requires at least one ASCII letter anywhere: "123" fails and "1a3" passes; since "."
        // does not match newlines, multi-line input fails both patterns.
        this.letterPattern = ".*[A-Za-z].*";

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_change_password);

        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new PasswordChangeClickListener(this, 0));
        ((TextView) findViewById(R.id.txtSignIn)).setOnClickListener(new PasswordChangeClickListener(this, 1));
        ((ImageView) findViewById(R.id.oldPassToggle)).setOnClickListener(new PasswordChangeClickListener(this, 2));
        ((ImageView) findViewById(R.id.newPassToggle)).setOnClickListener(new PasswordChangeClickListener(this, 3));
        ((ImageView) findViewById(R.id.confirmPassToggle)).setOnClickListener(new PasswordChangeClickListener(this, 4));
    }
}
