/*
 * Mutable builder over a Message that starts from its default instance; its mutators forward one
 * value to a static setter or clearer on Message and return the builder for chaining. Before
 * writing, a mutator checks isBuilt and, if it is set, calls copyInstance() and clears the flag,
 * so the copy runs at most once until isBuilt is set again. Getters read the current instance
 * directly with no copy step, and list getters return unmodifiable views. Nested builders are
 * turned into values with build() at the moment they are passed in.
 */
package app.core;

import java.util.Collections;
import java.util.List;

/**
 * Implements MessageAccessor through the read-only getters below, none of which run the isBuilt
 * check.
 */
public final class MessageBuilder extends MessageBuilderBase<Message, MessageBuilder> implements MessageAccessor {
    /**
     * The first write still runs the isBuilt check, which decides whether a copy is taken.
     */
    public MessageBuilder() {
        super(Message.getDefaultInstance());
    }

    /**
     * Calls build() on the option builder now and stores the result through Message.setOptions,
     * the same path setOptions(Option) uses.
     */
    public final MessageBuilder mergeOptions(OptionBuilder builder) {
        // Copy step before a write. For example, after build(), setFlags(1).setCode(2) copies and
        // clears isBuilt inside setFlags, and setCode then writes without copying.
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setOptions((Message) this.instance, (Option) builder.build());
        return this;
    }

    /**
     * Stores the int as given; clearFlags is the matching reset.
     */
    public final MessageBuilder setFlags(int i) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setFlags((Message) this.instance, i);
        return this;
    }

    /**
     * Takes an Option that is already built, whereas mergeOptions builds one here.
     */
    public final MessageBuilder setOptions(Option option) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setOptions((Message) this.instance, option);
        return this;
    }

    /**
     * The long is passed unchanged, with no range or sign check in the builder.
     */
    public final MessageBuilder setTimestamp(long j) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setTimestamp((Message) this.instance, j);
        return this;
    }

    /**
     * Clearers take no argument but still run the copy step, because they write to the instance
     * too.
     */
    public final MessageBuilder clearOwner() {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.clearOwner((Message) this.instance);
        return this;
    }

    /**
     * Long passed straight through; a negative value is not rejected here.
     */
    public final MessageBuilder setDuration(long j) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setDuration((Message) this.instance, j);
        return this;
    }

    /**
     * Clears the field that setLabel writes.
     */
    public final MessageBuilder clearLabel() {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.clearLabel((Message) this.instance);
        return this;
    }

    /**
     * The string is passed through with no null or empty check here.
     */
    public final MessageBuilder setName(String str) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setName((Message) this.instance, str);
        return this;
    }

    /**
     * Argument-free clear that still needs the copy step.
     */
    public final MessageBuilder clearDetails() {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.clearDetails((Message) this.instance);
        return this;
    }

    /**
     * Paired with clearSize below; neither one inspects the value.
     */
    public final MessageBuilder setSize(long j) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setSize((Message) this.instance, j);
        return this;
    }

    public final MessageBuilder clearSize() {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.clearSize((Message) this.instance);
        return this;
    }

    /**
     * Resets the field that setFlags writes.
     */
    public final MessageBuilder clearFlags() {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.clearFlags((Message) this.instance);
        return this;
    }

    /**
     * String forwarded as given to Message.setTitle.
     */
    public final MessageBuilder setTitle(String str) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setTitle((Message) this.instance, str);
        return this;
    }

    public final MessageBuilder clearCount() {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.clearCount((Message) this.instance);
        return this;
    }

    public final MessageBuilder clearEnabled() {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.clearEnabled((Message) this.instance);
        return this;
    }

    public final MessageBuilder setAlias(String str) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message message = (Message) this.instance;
        int aliasIndex = Message.aliasIndex;
        throw null;
    }

    /**
     * Clears through Message.clearAlias under the usual copy step.
     */
    public final MessageBuilder clearAlias() {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.clearAlias((Message) this.instance);
        return this;
    }

    public final MessageBuilder clearRegion() {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.clearRegion((Message) this.instance);
        return this;
    }

    /**
     * Paired with clearLimit; the long is not bounded here.
     */
    public final MessageBuilder setLimit(long j) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setLimit((Message) this.instance, j);
        return this;
    }

    public final MessageBuilder clearLimit() {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.clearLimit((Message) this.instance);
        return this;
    }

    /**
     * Long forwarded unchanged to Message.setStart.
     */
    public final MessageBuilder setStart(long j) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setStart((Message) this.instance, j);
        return this;
    }

    /**
     * Sets a single int, whereas addAllCodes hands over a whole iterable of Integer values.
     */
    public final MessageBuilder setCode(int i) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setCode((Message) this.instance, i);
        return this;
    }

    /**
     * The index goes straight to Message.setItem without a bounds check here, and the ItemBuilder
     * is built at call time; getItemCount gives the current count.
     */
    public final MessageBuilder setItem(int i, ItemBuilder builder) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setItem((Message) this.instance, i, (Item) builder.build());
        return this;
    }

    /**
     * Int forwarded without a range check.
     */
    public final MessageBuilder setPriority(int i) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setPriority((Message) this.instance, i);
        return this;
    }

    /**
     * String forwarded as given; no path normalisation happens in the builder.
     */
    public final MessageBuilder setPath(String str) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setPath((Message) this.instance, str);
        return this;
    }

    /**
     * clearLabel is the matching reset.
     */
    public final MessageBuilder setLabel(String str) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setLabel((Message) this.instance, str);
        return this;
    }

    public final MessageBuilder setSource(String str) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setSource((Message) this.instance, str);
        return this;
    }

    /**
     * Long forwarded unchanged.
     */
    public final MessageBuilder setWeight(long j) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setWeight((Message) this.instance, j);
        return this;
    }

    public final MessageBuilder setKind(String str) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setKind((Message) this.instance, str);
        return this;
    }

    /**
     * Long forwarded unchanged to Message.setValue.
     */
    public final MessageBuilder setValue(long j) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setValue((Message) this.instance, j);
        return this;
    }

    public final MessageBuilder setDescription(String str) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setDescription((Message) this.instance, str);
        return this;
    }

    /**
     * Boolean forwarded; clearEnabled is the matching reset.
     */
    public final MessageBuilder setEnabled(boolean z) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setEnabled((Message) this.instance, z);
        return this;
    }

    public final MessageBuilder setVersion(String str) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setVersion((Message) this.instance, str);
        return this;
    }

    public final MessageBuilder setPlatform(String str) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setPlatform((Message) this.instance, str);
        return this;
    }

    /**
     * Builds the ConfigBuilder at call time and stores the result.
     */
    public final MessageBuilder setConfig(ConfigBuilder builder) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setConfig((Message) this.instance, (Config) builder.build());
        return this;
    }

    /**
     * Long forwarded with no check against other time fields such as setStart.
     */
    public final MessageBuilder setDeadline(long j) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setDeadline((Message) this.instance, j);
        return this;
    }

    public final MessageBuilder setOffset(long j) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setOffset((Message) this.instance, j);
        return this;
    }

    /**
     * Reads the live instance, so the count reflects writes since the last build without taking a
     * copy.
     */
    public final int getItemCount() {
        return ((Message) this.instance).getItemCount();
    }

    /**
     * Int forwarded without validation.
     */
    public final MessageBuilder setMode(int i) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setMode((Message) this.instance, i);
        return this;
    }

    public final MessageBuilder setHost(String str) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setHost((Message) this.instance, str);
        return this;
    }

    /**
     * Int forwarded as given.
     */
    public final MessageBuilder setColor(int i) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setColor((Message) this.instance, i);
        return this;
    }

    /**
     * Boolean forwarded to Message.setVisible.
     */
    public final MessageBuilder setVisible(boolean z) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setVisible((Message) this.instance, z);
        return this;
    }

    public final MessageBuilder setTotal(long j) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setTotal((Message) this.instance, j);
        return this;
    }

    /**
     * Int forwarded with no lower or upper bound here.
     */
    public final MessageBuilder setRetries(int i) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setRetries((Message) this.instance, i);
        return this;
    }

    public final MessageBuilder setBudget(long j) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setBudget((Message) this.instance, j);
        return this;
    }

    /**
     * Long forwarded unchanged.
     */
    public final MessageBuilder setVersionCode(long j) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setVersionCode((Message) this.instance, j);
        return this;
    }

    /**
     * Passes the index and option straight through, unchecked here, as setItem does.
     */
    public final MessageBuilder setOptionAt(int i, Option option) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setOptionAt((Message) this.instance, i, option);
        return this;
    }

    public final MessageBuilder setSuffix(String str) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setSuffix((Message) this.instance, str);
        return this;
    }

    /**
     * The index is passed to the instance without a check here.
     */
    public final Option getOption(int i) {
        return ((Message) this.instance).getOption(i);
    }

    public final String getMessage() {
        return ((Message) this.instance).getMessage();
    }

    public final String getPrimaryName() {
        return ((Message) this.instance).getPrimaryName();
    }

    public final String getSecondaryName() {
        return ((Message) this.instance).getSecondaryName();
    }

    /**
     * The unmodifiable view makes add or remove calls on the returned list throw
     * UnsupportedOperationException, so changes must go through the builder's mutators.
     */
    public final List<Item> getItemList() {
        return Collections.unmodifiableList(((Message) this.instance).getItemList());
    }

    /**
     * Same read-only wrapping as getItemList.
     */
    public final List<Option> getOptionList() {
        return Collections.unmodifiableList(((Message) this.instance).getOptionList());
    }

    public final int getPriority() {
        return ((Message) this.instance).getPriority();
    }

    public final long getCreatedAt() {
        return ((Message) this.instance).getCreatedAt();
    }

    public final long getTotalSize() {
        return ((Message) this.instance).getTotalSize();
    }

    public final MessageBuilder setLocale(String str) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setLocale((Message) this.instance, str);
        return this;
    }

    /**
     * Reads from the live instance without copying; the index is not checked here.
     */
    public final Item getItem(int i) {
        return ((Message) this.instance).getItem(i);
    }

    public final MessageBuilder setAuthor(String str) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setAuthor((Message) this.instance, str);
        return this;
    }

    /**
     * Takes OptionEntry values, whereas addAllOptionValues takes Option values; both pass the
     * iterable to Message unchanged.
     */
    public final MessageBuilder addAllOptions(Iterable<? extends OptionEntry> iterable) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.addAllOptions((Message) this.instance, iterable);
        return this;
    }

    public final MessageBuilder setIconUrl(String str) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setIconUrl((Message) this.instance, str);
        return this;
    }

    /**
     * Items must already be built; addItem instead builds a single ItemBuilder here.
     */
    public final MessageBuilder addAllItems(Iterable<? extends Item> iterable) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.addAllItems((Message) this.instance, iterable);
        return this;
    }

    public final MessageBuilder setNote(String str) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setNote((Message) this.instance, str);
        return this;
    }

    /**
     * The iterable of Integer is forwarded whole; no element is inspected in the builder.
     */
    public final MessageBuilder addAllCodes(Iterable<? extends Integer> iterable) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.addAllCodes((Message) this.instance, iterable);
        return this;
    }

    public final MessageBuilder setRank(int i) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.setRank((Message) this.instance, i);
        return this;
    }

    /**
     * Option counterpart of addAllOptions, which takes OptionEntry values.
     */
    public final MessageBuilder addAllOptionValues(Iterable<? extends Option> iterable) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.addAllOptionValues((Message) this.instance, iterable);
        return this;
    }

    /**
     * Builds the ItemBuilder when called, then hands the Item to Message.addItem.
     */
    public final MessageBuilder addItem(ItemBuilder builder) {
        if (this.isBuilt) {
            copyInstance();
            this.isBuilt = false;
        }
        Message.addItem((Message) this.instance, (Item) builder.build());
        return this;
    }

    /**
     * Starts from the same default instance as the no-argument constructor.
     */
    public MessageBuilder(BuilderAccess access) {
        super(Message.getDefaultInstance());
    }
}
