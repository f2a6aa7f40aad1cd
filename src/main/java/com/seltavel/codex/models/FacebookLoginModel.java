/*
 * Plain holder of package-visible email, gender, id, name and token strings, without serialization
 * annotations.
 */
package com.seltavel.codex.models;

public class FacebookLoginModel {
   String email;
   String gender;
   String id;
   String name;
   String token;
}
