// Stand-in for Firebase Auth (not served by any registry): turns a Google id token into a credential.
package com.google.firebase.auth;

public final class GoogleAuthProvider
{
	private static final String TOKEN_PREFIX = "token:";

	private GoogleAuthProvider()
	{
	}

	// The Google Sign-In stand-in's id token is "token:" + e-mail.
	public static AuthCredential getCredential(String idToken, String accessToken)
	{
		boolean ok = idToken != null && idToken.startsWith(TOKEN_PREFIX);
		// accessToken is ignored, unlike in the library.
		return new AuthCredential(ok ? idToken.substring(TOKEN_PREFIX.length()) : null);
	}
}
