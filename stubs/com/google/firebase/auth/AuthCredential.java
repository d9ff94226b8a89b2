// Stand-in for Firebase Auth (not served by any registry): a sign-in credential.
package com.google.firebase.auth;

public class AuthCredential
{
	// E-mail read from the Google id token, null when the token is not one the stand-in issued.
	final String email;

	AuthCredential(String email)
	{
		this.email = email;
	}
}
