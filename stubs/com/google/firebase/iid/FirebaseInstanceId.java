package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for Firebase's instance id: no Firebase server is here, so the token is a random id
 * made once.
 */
public class FirebaseInstanceId {

	private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

	private final String token = UUID.randomUUID().toString();

	public static FirebaseInstanceId a() {
		return INSTANCE;
	}

	public String e() {
		return token;
	}
}
