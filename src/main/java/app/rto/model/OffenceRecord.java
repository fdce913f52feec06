/*
 * Mutable holder of strings for one record, covering a name and code, law, category and remarks,
 * office contact details, and offence, section, penalty and fine values. It does no validation or
 * conversion. The fields are public, so callers may read or write them directly as well as through
 * the accessors.
 */
package app.rto.model;

public class OffenceRecord {

    /**
     * Every field starts as null and stays null until a setter or a direct assignment fills it;
     * callers must allow for null on any getter.
     */
    public String city;
    public String name;
    public String code;
    public String lawName;
    public String remarks;
    public String category;
    public String office;
    public String address;
    public String type;
    public String rtoCode;
    public String phone;
    public String email;
    /**
     * These four fields hold the offence details; their getters and setters sit apart from the
     * rest of the accessors.
     */
    public String offence;
    public String section;
    public String penalty;
    public String fine;

    public void setName(String name) {
        this.name = name;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public void setCity(String city) {
        this.city = city;
    }
    public void setLawName(String lawName) {this.lawName = lawName;}
    public void setRemarks(String remarks){this.remarks = remarks;}
    public void setCategory(String category) {this.category = category;}
    public void setOffice(String office) {this.office = office;}
    public void setAddress(String address) {this.address = address;}
    public void setType(String type) {this.type = type;}
    public void setRtoCode(String rtoCode) {this.rtoCode = rtoCode;}
    public void setPhone(String phone) {this.phone = phone;}
    public void setEmail(String email) {this.email = email;}

    public String getOffence() {
        return offence;
    }

    public String getPenalty() {
        return penalty;
    }

    public String getSection() {
        return section;
    }

    public String getFine() {
        return fine;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
    public String getLawName() {return lawName;}
    public String getRemarks() {return remarks;}
    public String getCategory() {return category;}
    public String getOffice() {return office;}
    public String getCity() {return city;}
    public String getAddress() {return address;}
    public String getType() {return type;}
    public String getRtoCode() {return rtoCode;}
    public String getPhone() {return phone;}
    public String getEmail() {return email;}

    public void setOffence(String offence) {this.offence = offence;}
    public void setPenalty(String penalty) {this.penalty = penalty;}
    public void setSection(String section) {this.section = section;}
    public void setFine(String fine) {this.fine = fine;}
}
