// Stand-in for Google Sign-In (not served by any registry): the account chosen on the sign-in screen.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount
{
	private final String email;

	GoogleSignInAccount(String email)
	{
		this.email = email;
	}

	// The id token carries the e-mail; the Firebase Auth stand-in reads it back.
	public String getIdToken()
	{
		// Plain text, unlike the library's signed JWT.
		return "token:" + email;
	}
}
