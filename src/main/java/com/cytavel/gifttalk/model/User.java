/*
 * Model class with no fields or behavior defined in it.
 */
package com.cytavel.gifttalk.model;

public class User {
}
