/*
 * Handles the Retrofit result of a visit setup request for a SetupVisitJob. A visit with a
 * non-blank hash becomes the interceptor's static visitToken, is saved to shared preferences, and
 * triggers a call to updateVisitRefreshTimer. The visitor hash and country id are stored
 * afterwards, each only when present and non-blank. Failures are only logged.
 */
package unnamed;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.helper.L;
import com.udemy.android.job.SetupVisitJob;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VisitSetupCallback implements Callback<Visit>
{
    final SetupVisitJob job;

    public VisitSetupCallback(SetupVisitJob setupVisitJob)
    {
        job = setupVisitJob;
    }

    @Override
    public void success(Visit visit, Response response)
    {
        handleVisit(visit, response);
    }

    public void handleVisit(Visit visit, Response response)
    {
        // A null visit or a blank hash such as " " skips everything, leaving earlier tokens in
        // place and the timer untouched.
        if ((visit != null) && StringUtils.isNotBlank(visit.getHash()))
        {
            UdemyAPIRequestInterceptor.visitToken = visit.getHash();
            job.application.addToSharedPref("com.udemy.android.sa.learnAndroidProgramm.visit", UdemyAPIRequestInterceptor.visitToken);
            SetupVisitJob.updateVisitRefreshTimer(job.application);

            // The visitor and country steps run only after the visit hash check passes; a blank
            // visitor hash keeps the earlier visitorToken.
            if (visit.getVisitor() != null && StringUtils.isNotBlank(visit.getVisitor().getHash()))
            {
                UdemyAPIRequestInterceptor.visitorToken = visit.getVisitor().getHash();
                job.application.addToSharedPref("com.udemy.android.sa.learnAndroidProgramm.visitor", UdemyAPIRequestInterceptor.visitorToken);
            }

            if (visit.getCountry() != null && StringUtils.isNotBlank(visit.getCountry().getId()))
            {
                job.application.addToSharedPref("com.udemy.android.sa.learnAndroidProgramm.country", visit.getCountry().getId());
            }
        }
    }

    @Override
    public void failure(RetrofitError error)
    {
        L.e(error);
    }
}
