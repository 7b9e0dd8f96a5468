/*
 * Writes the five field-injected members of TabsFirestoreManager: four alert MediaPlayers and a
 * TransactionRepository. injectMembers takes each value from its provider once and assigns it
 * through a static setter. TabsFirestoreManager_Factory calls these same setters right after
 * construction, so both paths set the fields in the same order. Each sound setter carries the
 * @Named qualifier that selects which MediaPlayer binding fills it.
 */
package com.zenmetec.tabsquareprinterconsole.firestore;

import android.media.MediaPlayer;

import com.zenmetec.tabsquareprinterconsole.db.repository.TransactionRepository;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class TabsFirestoreManager_MembersInjector implements MembersInjector<TabsFirestoreManager> {
  private final Provider<MediaPlayer> errorSoundProvider;

  private final Provider<MediaPlayer> orderComingSoundProvider;

  private final Provider<MediaPlayer> pickupAlertSoundProvider;

  private final Provider<MediaPlayer> voidAlertSoundProvider;

  private final Provider<TransactionRepository> repositoryProvider;

  /**
   * The parameter order matches the field order. Because the four MediaPlayer parameters share one
   * type, a swapped argument compiles without error.
   */
  public TabsFirestoreManager_MembersInjector(
      Provider<MediaPlayer> errorSoundProvider, Provider<MediaPlayer> orderComingSoundProvider,
      Provider<MediaPlayer> pickupAlertSoundProvider,
      Provider<MediaPlayer> voidAlertSoundProvider,
      Provider<TransactionRepository> repositoryProvider) {
    this.errorSoundProvider = errorSoundProvider;
    this.orderComingSoundProvider = orderComingSoundProvider;
    this.pickupAlertSoundProvider = pickupAlertSoundProvider;
    this.voidAlertSoundProvider = voidAlertSoundProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TabsFirestoreManager> create(
      Provider<MediaPlayer> errorSoundProvider, Provider<MediaPlayer> orderComingSoundProvider,
      Provider<MediaPlayer> pickupAlertSoundProvider,
      Provider<MediaPlayer> voidAlertSoundProvider,
      Provider<TransactionRepository> repositoryProvider) {
    return new TabsFirestoreManager_MembersInjector(errorSoundProvider, orderComingSoundProvider, pickupAlertSoundProvider, voidAlertSoundProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(TabsFirestoreManager instance) {
    // Fields are set in this order: errorSound, orderComingSound, pickupAlertSound,
    // voidAlertSound, then repository. A provider that throws leaves the later fields unset.
    injectErrorSound(instance, errorSoundProvider.get());
    injectOrderComingSound(instance, orderComingSoundProvider.get());
    injectPickupAlertSound(instance, pickupAlertSoundProvider.get());
    injectVoidAlertSound(instance, voidAlertSoundProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  @Named("ErrorSound")
  public static void injectErrorSound(TabsFirestoreManager instance, MediaPlayer errorSound) {
    // A direct field write, so errorSound and the other injected fields must not be private.
    instance.errorSound = errorSound;
  }

  /**
   * The qualifier string, not the field name, selects the binding. For example, orderComingSound
   * receives the MediaPlayer bound as "PrintSound".
   */
  @Named("PrintSound")
  public static void injectOrderComingSound(TabsFirestoreManager instance,
      MediaPlayer orderComingSound) {
    instance.orderComingSound = orderComingSound;
  }

  @Named("PickUpAlert")
  public static void injectPickupAlertSound(TabsFirestoreManager instance,
      MediaPlayer pickupAlertSound) {
    instance.pickupAlertSound = pickupAlertSound;
  }

  @Named("VoidAlert")
  public static void injectVoidAlertSound(TabsFirestoreManager instance,
      MediaPlayer voidAlertSound) {
    instance.voidAlertSound = voidAlertSound;
  }

  public static void injectRepository(TabsFirestoreManager instance,
      TransactionRepository repository) {
    instance.repository = repository;
  }
}
