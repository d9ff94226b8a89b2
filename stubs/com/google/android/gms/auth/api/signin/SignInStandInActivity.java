// Stand-in for Google Sign-In (not served by any registry): the screen where the user types the account e-mail.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class SignInStandInActivity extends Activity
{
	// Name of the result extra holding the e-mail.
	public static final String EXTRA_EMAIL = "email";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		final EditText email = new EditText(this);
		email.setHint("Adresse e-mail");
		email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		Button ok = new Button(this);
		ok.setText("OK");
		ok.setOnClickListener(v -> {
			setResult(RESULT_OK, new Intent().putExtra(EXTRA_EMAIL, email.getText().toString().trim()));
			finish();
		});
		Button annuler = new Button(this);
		annuler.setText("Annuler");
		annuler.setOnClickListener(v -> {
			setResult(RESULT_CANCELED);
			finish();
		});
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(email);
		layout.addView(ok);
		layout.addView(annuler);
		setContentView(layout);
	}
}
