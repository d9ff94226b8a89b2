// Stand-in for Google Sign-In (not served by any registry): client factory and sign-in result reader.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn
{
	// Status code of a sign-in the user cancelled.
	private static final int SIGN_IN_CANCELLED = 12501;

	private GoogleSignIn()
	{
	}

	public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options)
	{
		// The options are ignored here, unlike the library, whose client requests what they name.
		return new GoogleSignInClient(activity);
	}

	// Reads the e-mail returned by SignInStandInActivity; no e-mail means the sign-in was cancelled.
	public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data)
	{
		String email = data == null ? null : data.getStringExtra(SignInStandInActivity.EXTRA_EMAIL);
		if (email == null || email.isEmpty())
		{
			return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
		}
		return Tasks.forResult(new GoogleSignInAccount(email));
	}
}
