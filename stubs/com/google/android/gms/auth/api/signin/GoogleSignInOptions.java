// Stand-in for Google Sign-In (not served by any registry): sign-in options.
package com.google.android.gms.auth.api.signin;

// The stand-in always signs in with the typed e-mail and always gives an id token, so the options carry nothing.
public class GoogleSignInOptions
{
	public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

	private GoogleSignInOptions()
	{
	}

	public static final class Builder
	{
		public Builder(GoogleSignInOptions base)
		{
		}

		/**
		 * Ignored here; the library issues the id token for this client id.
		 */
		public Builder requestIdToken(String serverClientId)
		{
			return this;
		}

		public Builder requestEmail()
		{
			return this;
		}

		public GoogleSignInOptions build()
		{
			return new GoogleSignInOptions();
		}
	}
}
