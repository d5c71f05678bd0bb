/*
 * Declares the Dagger component that builds the app-wide graph from AppModule and ApiModule. It
 * offers one inject method per screen, and each method fills the @Inject fields of the activity or
 * fragment it is given. Screens such as LauncherActivity, DashBoardTab and AGLogin reach the
 * component through App.appComponent and call inject before they use those fields. Because of the
 * @Singleton scope, every binding marked @Singleton in the modules is created once per component
 * and shared by all injected screens.
 */
package com.taltanor.nalanda21.di

import com.taltanor.nalanda21.ui.LauncherActivity
import com.taltanor.nalanda21.ui.MainActivity
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.BankAgFragment
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.CoatAgFragment
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.DashBoardTab
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.FamilyAgFragment
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.PersonalAgFragment
import com.taltanor.nalanda21.ui.dashboard.user.basic.BasicFragment
import com.taltanor.nalanda21.ui.dashboard.user.coat.CoatFragment
import com.taltanor.nalanda21.ui.dashboard.user.family.FamFragment
import com.taltanor.nalanda21.ui.dashboard.user.payment.PaymentFragment
import com.taltanor.nalanda21.ui.dashboard.user.upload.AddressProofActivity
import com.taltanor.nalanda21.ui.dashboard.user.upload.UploadActivity
import com.taltanor.nalanda21.ui.login.AGLogin
import com.taltanor.nalanda21.ui.login.UserLogin
import dagger.Component
import javax.inject.Singleton

/**
 * Implemented by the checked-in DaggerAppComponent; each screen injects itself in onCreate or onAttach.
 */
@Singleton
@Component(modules = [AppModule::class, ApiModule::class])
interface AppComponent {
    /**
     * Dagger chooses the overload by the static type of the argument, so a subclass of one of
     * these screens gets only the fields this type declares.
     */
    fun inject(mainActivity: MainActivity)
    fun inject(userLogin: UserLogin)
    fun inject(agLogin: AGLogin)
    fun inject(basicFragment: BasicFragment)
    fun inject(coatFragment: CoatFragment)
    fun inject(paymentFragment: PaymentFragment)
    fun inject(personalAgFragment: PersonalAgFragment)
    fun inject(coatAgFragment: CoatAgFragment)
    fun inject(familyAgFragment: FamilyAgFragment)
    fun inject(bankAgFragment: BankAgFragment)
    fun inject(famFragment: FamFragment)
    fun inject(addressProofActivity: AddressProofActivity)
    fun inject(uploadActivity: UploadActivity)
    fun inject(dashBoardTab: DashBoardTab)
    fun inject(launcherActivity: LauncherActivity)
}
