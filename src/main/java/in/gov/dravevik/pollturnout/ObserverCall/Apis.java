/*
 * Declares the Retrofit endpoints the app reads. The CDN methods return Call, which the CDN
 * Retrofit instances can serve with no call adapter. The regular methods return Observable, which
 * only the regular instance can produce, since only it adds the RxJava2 adapter. Gson turns each
 * JSON body into the model named as the result type, and several AC and bye lists share
 * DistrictToACWiseResponse. CDN endpoints choose a file through path segments, while regular
 * endpoints send the same keys as query parameters.
 */
package in.gov.dravevik.pollturnout.ObserverCall;

import in.gov.dravevik.pollturnout.model.AffidavitStateResponse;
import in.gov.dravevik.pollturnout.model.DistrictToACWiseResponse;
import in.gov.dravevik.pollturnout.model.DistrictWiseResponse;
import in.gov.dravevik.pollturnout.model.HomeResponse;
import in.gov.dravevik.pollturnout.model.NewPhaseResponse;
import in.gov.dravevik.pollturnout.model.SwitchCDNResponse;
import in.gov.dravevik.pollturnout.model.VoterMessage;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Endpoints of the three bases made by RestApiMaker. The paths are relative, so each method
 * belongs to one base: the *_CDN methods to getCDNInstance() (getByeACList_CDN to
 * getCDNInstanceBYE()), the Observable methods to the regular API used by ApiRequestService.
 * CDN files are named by their keys joined with "_", so an addendum ("" or "_" + id) is spliced
 * into the file name as given.
 */
public interface Apis {

    /*CDN*/

    @GET("switch.json")
    Call<SwitchCDNResponse> getSwitch_CDN();

    /**
     * Because addendum is encoded, its text goes into the path unescaped: type "4" with addendum
     * "" asks for phase/4.json, and with "_12" for phase/4_12.json.
     */
    @GET("phase/{type}{addendum}.json")
    Call<NewPhaseResponse> getPhaseList_CDN(@Path("type") String electionType,
                                            @Path(value = "addendum", encoded = true) String addendum);

    /**
     * The same file scheme as the phase list, under a language folder: lang "en", type "4",
     * addendum "" gives en/state/4.json.
     */
    @GET("{lang}/state/{type}{addendum}.json")
    Call<AffidavitStateResponse> getStateList_CDN(@Path("type") String electionType,
                                                  @Path(value = "addendum", encoded = true) String addendum,
                                                  @Path("lang") String lang);

    /**
     * Retrofit fills path segments by name, so the argument order differs from the path order. The
     * call ("1", "S01", "4", "en") asks for en/district/4_1_S01.json.
     */
    @GET("{lang}/district/{type}_{actualPhase}_{state}.json")
    Call<DistrictWiseResponse> getDistrictList_CDN(@Path("actualPhase") String actualPhase,
                                                   @Path("state") String stateCode,
                                                   @Path("type") String electionType,
                                                   @Path("lang") String lang);

    /**
     * Uses the same three keys as the district file but under ac/, so it returns every AC of the
     * state rather than a district's.
     */
    @GET("{lang}/ac/{type}_{actualPhase}_{state}.json")
    Call<DistrictToACWiseResponse> getAllACList_CDN(@Path("actualPhase") String actualPhase,
                                                    @Path("state") String stateCode,
                                                    @Path("type") String electionType,
                                                    @Path("lang") String lang);

    /**
     * Adds the district as a fourth key, narrowing the ac/ file to one district's ACs.
     */
    @GET("{lang}/ac/{type}_{actualPhase}_{state}_{district}.json")
    Call<DistrictToACWiseResponse> getDistrictWiseACList_CDN(@Path("actualPhase") String actualPhase,
                                                             @Path("state") String stateCode,
                                                             @Path("district") String districtCode,
                                                             @Path("type") String electionType,
                                                             @Path("lang") String lang);

    /**
     * Reads from the bye/ folder with the state keys, and the body is parsed into the AC-row model
     * rather than HomeResponse.
     */
    @GET("{lang}/bye/{type}_{actualPhase}_{state}.json")
    Call<DistrictToACWiseResponse> getHomePT_BYE_CDN(@Path("actualPhase") String actualPhase,
                                                     @Path("state") String stateCode,
                                                     @Path("type") String electionType,
                                                     @Path("lang") String lang);

    /**
     * The home file is keyed by phase, unlike the district and AC files, which use actualPhase.
     */
    @GET("{lang}/home/{type}_{phase}.json")
    Call<HomeResponse> getHomePT_CDN(@Path("phase") String phase,
                                     @Path("type") String electionType,
                                     @Path("lang") String lang);

    /**
     * The file depends only on the language; it is the CDN counterpart of getAppVoterMessage.
     */
    @GET("{lang}/message.json")
    Call<VoterMessage> getAppVoterMessage_CDN(@Path("lang") String lang);

    /**
     * On the BYE CDN base: the rows of all states for one phase.
     */
    @GET("{lang}/{type}_{phase}.json")
    Call<DistrictToACWiseResponse> getByeACList_CDN(@Path("phase") String phase,
                                                    @Path("type") String electionType,
                                                    @Path("lang") String lang);

    /*Regular API. p1 and p2 are the two fixed values every caller passes ("111111"); no caller
    names them.*/

    @GET("phases")
    Observable<NewPhaseResponse> getPhaseList(@Query("p1") String p1, @Query("p2") String p2,
                                              @Query("type") String electionType,
                                              @Query("election_id") String electionId,
                                              @Query("st_code") String stateCode);

    /**
     * Retrofit leaves a query parameter out when its value is null, so an absent actualPhase or
     * phase sends no key at all.
     */
    @GET("states")
    Observable<AffidavitStateResponse> getStateList(@Query("p1") String p1, @Query("p2") String p2,
                                                    @Query("type") String electionType,
                                                    @Query("phase") String phase,
                                                    @Query("election_id") String electionId,
                                                    @Query("actual_phase") String actualPhase);

    /**
     * The districts query carries both st_code and dist_no, so one district's figures can be asked
     * for within a state.
     */
    @GET("districts")
    Observable<DistrictWiseResponse> getDistrictList(@Query("p1") String p1, @Query("p2") String p2,
                                                     @Query("type") String electionType,
                                                     @Query("phase") String phase,
                                                     @Query("st_code") String stateCode,
                                                     @Query("dist_no") String districtCode,
                                                     @Query("election_id") String electionId);

    /**
     * Takes the same query keys as districts but calls the acs endpoint, which returns AC rows.
     */
    @GET("acs")
    Observable<DistrictToACWiseResponse> getACList(@Query("p1") String p1, @Query("p2") String p2,
                                                   @Query("type") String electionType,
                                                   @Query("phase") String phase,
                                                   @Query("st_code") String stateCode,
                                                   @Query("dist_no") String districtCode,
                                                   @Query("election_id") String electionId);

    /**
     * Bye-election rows (ACs for type "4", PCs for type "2"); a null stateCode asks for all
     * states.
     */
    @GET("bye")
    Observable<DistrictToACWiseResponse> getByeList(@Query("p1") String p1, @Query("p2") String p2,
                                                    @Query("type") String electionType,
                                                    @Query("phase") String phase,
                                                    @Query("st_code") String stateCode,
                                                    @Query("election_id") String electionId);

    /**
     * ApiRequestService reaches this endpoint through two methods that pass identical arguments.
     */
    @GET("home")
    Observable<HomeResponse> getHomePT(@Query("p1") String p1, @Query("p2") String p2,
                                       @Query("type") String electionType,
                                       @Query("phase") String phase,
                                       @Query("election_id") String electionId);

    /**
     * Unlike the other regular endpoints, this one sends no p1 or p2, only the language, which
     * ApiRequestService reads from the saved selection.
     */
    @GET("message")
    Observable<VoterMessage> getAppVoterMessage(@Query("lang") String lang);
}
