/*
 * Empty sign-in screen; links marked login=true open it with the original link in jump_uri.
 */
package com.cytavel.gifttalk;

public class LoginActivity extends BaseActivity {
}
