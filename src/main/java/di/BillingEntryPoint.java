package di;

import billing.BillingRepository;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/** Entry point of the application component for the purchase screens' billing repository (one per application). */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface BillingEntryPoint {
    default BillingRepository billingRepository() {
        return BillingRepository.getInstance(appcontext.AppContext.get());
    }
}
