// Stand-in for Google's User Messaging Platform: a consent error (never produced here).
package com.google.android.ump;

public class FormError {
}
