// Stand-in for Firebase Auth (not served by any registry): the signed-in user, known by the e-mail.
package com.google.firebase.auth;

import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseUser
{
	private final String email;

	FirebaseUser(String email)
	{
		this.email = email;
	}

	// Same e-mail, same uid.
	public String getUid()
	{
		return UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString();
	}

	public String getDisplayName()
	{
		int at = email.indexOf('@');
		// Unlike Firebase, the name comes from the part of the e-mail before '@'.
		return at < 0 ? email : email.substring(0, at);
	}

	public String getEmail()
	{
		return email;
	}

	public boolean isAnonymous()
	{
		return false;
	}

	// A Google account typed as an e-mail has no photo and no phone number.
	public Uri getPhotoUrl()
	{
		return null;
	}

	public String getPhoneNumber()
	{
		return null;
	}
}
