/*
 * Password change screen that attaches ViewClickListener to the request button, focuses the
 * new-password field and sets the window's soft input mode so the keyboard can open for it.
 */
package in.gov.almerel.cova.Frames.Employee.Hrms;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.listeners.ViewClickListener;

import in.gov.almerel.cova.R;

import base.BaseActivity;

public final class PasswordChangeFrame extends BaseActivity {
	public static final int DEFAULT_CODE = 0;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frame_password_change);
		((LinearLayout) findViewById(R.id.viewRequest)).setOnClickListener(new ViewClickListener(this));
		((EditText) findViewById(R.id.edtNewPassword)).requestFocus();
		getWindow().setSoftInputMode(5);
	}

}
