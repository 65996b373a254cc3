/*
 * Contract shared by activities and fragments: context access, progress and error display, four
 * navigation styles that take an optional Bundle, and a shared Gson instance.
 */
package in.gov.dravevik.pollturnout.base;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;

public interface IBaseView {
    Context context();
    void showProgressDialog();
    void hideProgressDialog();
    void showError(String message);
    void gotoActivityWithFinish(Class<?> className, Bundle bundle);
    void gotoActivityWithAllFinish(Class<?> className, Bundle bundle);
    void goToActivity(Class<?> className, Bundle bundle);
    void gotoActivityWithClearTop(Class<?> className, Bundle bundle);
    Gson getGsonInstance();

}
