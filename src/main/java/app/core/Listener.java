/*
 * Exposes eight DescriptorSet descriptors under option names, and leaves the base class reset and
 * release behaviour as it is, since both overrides only call the OptionsBase versions.
 */
package app.core;

public class Listener extends OptionsBase {
    /**
     * Each option refers to the matching DescriptorSet constant, so both names reach the same
     * object.
     */
    public static final DescriptorSet.Descriptor optionOne = DescriptorSet.descriptorOne;
    public static final DescriptorSet.Descriptor optionTwo = DescriptorSet.descriptorTwo;
    public static final DescriptorSet.Descriptor optionThree = DescriptorSet.descriptorThree;
    public static final DescriptorSet.Descriptor optionFour = DescriptorSet.descriptorFour;
    public static final DescriptorSet.Descriptor optionFive = DescriptorSet.descriptorFive;
    public static final DescriptorSet.Descriptor optionSix = DescriptorSet.descriptorSix;
    public static final DescriptorSet.Descriptor optionSeven = DescriptorSet.descriptorSeven;
    public static final DescriptorSet.Descriptor optionEight = DescriptorSet.descriptorEight;

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void release() {
        super.release();
    }
}
