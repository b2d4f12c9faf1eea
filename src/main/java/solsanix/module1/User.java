package solsanix.module1;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Simple user bean edited by E0150 through a bean adapter model.
 * It is kept in the HTTP session under "user".
 */
public class User implements Serializable {
    private static final long serialVersionUID = 1L;

    private String firstName;
    private String lastName;
    private Integer age;
    private boolean married;
    private String[] interests;

    public User() {
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public boolean isMarried() {
        return married;
    }

    public void setMarried(boolean married) {
        this.married = married;
    }

    public String[] getInterests() {
        return interests;
    }

    public void setInterests(String[] interests) {
        this.interests = interests;
    }

    /**
     * Lists all values, e.g.
     * <code>User[firstName=Ann, lastName=Lee, age=42, married=true, interests=[Carpentry]]</code>.
     * No interests print as <code>[]</code>.
     */
    public String toString() {
        return "User[firstName=" + firstName
            + ", lastName=" + lastName
            + ", age=" + age
            + ", married=" + married
            + ", interests=" + (interests == null ? "[]" : Arrays.toString(interests))
            + "]";
    }
}
