// Stand-in for Google Sign-In (not served by any registry): the client that opens the sign-in screen.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient
{
	private final Context context;

	GoogleSignInClient(Context context)
	{
		this.context = context;
	}

	public Intent getSignInIntent()
	{
		return new Intent(context, SignInStandInActivity.class);
	}

	// The stand-in keeps no Google account between sign-ins, so there is nothing left to revoke.
	public Task<Void> revokeAccess()
	{
		// Completes at once, unlike the library, which revokes access on the server.
		return Tasks.forResult(null);
	}
}
