// Stand-in for Firebase Auth (not served by any registry): keeps the signed-in user until sign-out.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth
{
	private static final String KEY_EMAIL = "email";
	private static FirebaseAuth ms_instance;

	private final Context application;
	private final SharedPreferences preferences;
	private FirebaseUser user;

	private FirebaseAuth(Context application)
	{
		this.application = application;
		preferences = application.getSharedPreferences("firebase_standin", Context.MODE_PRIVATE);
		String email = preferences.getString(KEY_EMAIL, null);
		user = email == null ? null : new FirebaseUser(email);
	}

	// One instance per running application; a new application reads the user saved by the previous one.
	public static synchronized FirebaseAuth getInstance()
	{
		Context application = currentApplication();
		if (ms_instance == null || ms_instance.application != application)
		{
			ms_instance = new FirebaseAuth(application);
		}
		return ms_instance;
	}

	public FirebaseUser getCurrentUser()
	{
		return user;
	}

	public Task<AuthResult> signInWithCredential(AuthCredential credential)
	{
		// A bad credential fails at once here, unlike Firebase, which checks the token with its
		// server and completes later.
		if (credential.email == null || credential.email.isEmpty())
		{
			return Tasks.forException(new IllegalArgumentException("Jeton Google non reconnu."));
		}
		user = new FirebaseUser(credential.email);
		preferences.edit().putString(KEY_EMAIL, credential.email).commit();
		return Tasks.forResult(new AuthResult() {});
	}

	public void signOut()
	{
		user = null;
		preferences.edit().remove(KEY_EMAIL).commit();
	}

	// getInstance() takes no context, so the running application is read from the framework.
	private static Context currentApplication()
	{
		try
		{
			return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
