/*
 * Declares an empty public class with no fields or methods.
 */
package in.gov.dravevik.pollturnout.Common;

public class FirebaseVars {
}
