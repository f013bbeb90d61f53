package app.databinding.registry;

import app.widget.tabs.pager.mediator.TabMediator;

public final class SourceHolder implements TabMediator.ConfigurationStrategy {
    public final TabsPagerBinder source;

    public SourceHolder(TabsPagerBinder tabsPagerBinder) {
        this.source = tabsPagerBinder;
    }
}
