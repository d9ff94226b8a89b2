// Stand-in for Firebase Auth (not served by any registry): result of a sign-in.
package com.google.firebase.auth;

/**
 * Unlike Firebase's AuthResult, it declares no getUser().
 */
public interface AuthResult
{
}
