package in.gov.dravevik.pollturnout.ObserverCall;

import android.content.Context;

import in.gov.dravevik.pollturnout.Common.SharedPreferenceManager;
import in.gov.dravevik.pollturnout.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The regular API, used when the CDN switch is off. Each call delivers its model to the observer's
 * onNext on the main thread and then onComplete, or onError on an HTTP or network failure. The
 * first two arguments of every call are the fixed values its callers pass.
 */
public class ApiRequestService {

    private Context context;
    private Observer observer;
    private Apis apis;

    /**
     * For activities, which are their own Observer.
     */
    public ApiRequestService(Context context) {
        this(context, (Observer) context);
    }

    /**
     * For fragments: context is the host activity, results go to observer.
     */
    public ApiRequestService(Context context, Observer observer) {
        this.context = context;
        this.observer = observer;
        apis = RestApiMaker.getInstance(context instanceof BaseActivity ? (BaseActivity) context : null).create(Apis.class);
    }

    @SuppressWarnings("unchecked")
    private void call(Observable<?> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void callPhaseDateLIst(String p1, String p2, String electionType, String electionId, String stateId) {
        call(apis.getPhaseList(p1, p2, electionType, electionId, stateId));
    }

    public void callStateApi(String p1, String p2, String electionType, String phase, String electionId, String actualPhase) {
        call(apis.getStateList(p1, p2, electionType, phase, electionId, actualPhase));
    }

    public void callDistrictWisePTListAPI(String p1, String p2, String electionType, String phase, String stateCode, String districtCode, String electionId) {
        call(apis.getDistrictList(p1, p2, electionType, phase, stateCode, districtCode, electionId));
    }

    public void callDistrictToACWiseListAPIGen(String p1, String p2, String electionType, String phase, String stateCode, String districtCode, String electionId) {
        call(apis.getACList(p1, p2, electionType, phase, stateCode, districtCode, electionId));
    }

    public void callDistrictToACWiseListAPI(String p1, String p2, String electionType, String phase, String stateCode, String electionId) {
        call(apis.getByeList(p1, p2, electionType, phase, stateCode, electionId));
    }

    public void callHomePollDetailsApi(String p1, String p2, String electionType, String phase, String electionId) {
        call(apis.getHomePT(p1, p2, electionType, phase, electionId));
    }

    public void callHomePollDetailsApiByActivity(String p1, String p2, String electionType, String phase, String electionId) {
        call(apis.getHomePT(p1, p2, electionType, phase, electionId));
    }

    public void callAllStatesAcListAPIForFrag(String p1, String p2, String electionType, String phase, String electionId) {
        call(apis.getByeList(p1, p2, electionType, phase, null, electionId));
    }

    public void callVoterMessageAPi() {
        call(apis.getAppVoterMessage(new SharedPreferenceManager(context).getLanugageSelection()));
    }

    public void callVoterMessageAPiForFrag() {
        call(apis.getAppVoterMessage(new SharedPreferenceManager(context).getLanugageSelection()));
    }
}
