/*
 * Fills a BaseViewModel's printCommand field. injectMembers pulls one PrintCommand from the stored
 * provider per call and passes it to the static injectPrintCommand, which does the plain field
 * write and can also be called directly.
 */
package com.zenmetec.tabsquareprinterconsole.base;

import com.zenmetec.tabsquareprinterconsole.util.printer.PrintCommand;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
    private final Provider<PrintCommand> printCommandProvider;

    public BaseViewModel_MembersInjector(Provider<PrintCommand> printCommandProvider) {
        this.printCommandProvider = printCommandProvider;
    }

    public static MembersInjector<BaseViewModel> create(Provider<PrintCommand> printCommandProvider) {
        return new BaseViewModel_MembersInjector(printCommandProvider);
    }

    @Override
    public void injectMembers(BaseViewModel instance) {
        injectPrintCommand(instance, printCommandProvider.get());
    }

    public static void injectPrintCommand(BaseViewModel instance, PrintCommand printCommand) {
        // A direct field write, so printCommand must stay visible from this package.
        instance.printCommand = printCommand;
    }
}
