package net.posprinter.posprinterface;

/** Stand-in for Xprinter SDK's UiExecute (vendor jar, not served): the outcome of a port operation. */
public interface UiExecute {
    void onsucess();

    void onfailed();
}
