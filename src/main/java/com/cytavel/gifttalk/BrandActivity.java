/*
 * Empty screen that page links of type brands open, as the tests show.
 */
package com.cytavel.gifttalk;

public class BrandActivity extends BaseActivity {
}
