package tr.com.ixvivio.uyap.system.editor.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;
import org.junit.jupiter.api.Test;

/** A template is filled with data: the data tree goes in just before the closing template tag. */
class TemplateUtilTest {

    @Test
    void dataIsInsertedBeforeTheClosingTag() throws Exception {
        StringBuilder body = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<template>");
        for (int i = 0; i < 40; i++) {
            body.append("<p>Davacı ").append(i).append(" şüphesiz</p>");
        }
        String template = body + "</template>\n";
        Element data = new Element("veri").addContent(new Element(TemplateUtil.encode("Taraf 1")).setText("Ayşe"));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TemplateUtil.insertDataIntoTemplate(new ByteArrayInputStream(template.getBytes(CharsetConfig.ENCODING)), data, out);

        assertEquals(body + new XMLOutputter().outputString(data) + "</template>\n", out.toString(CharsetConfig.ENCODING));
    }

    @Test
    void fieldNamesAreEncodedForXmlAndBack() {
        String name = "Taraf 1 (Davacı)/Vekil, 'ek' 2026";
        String encoded = TemplateUtil.encode(name);
        assertEquals("TarafXoXbXoXkDavacıXlXmVekilXnXoXpekXpXoXcXaXcXg", encoded);
        new Element(encoded); // a legal element name
        assertEquals(name, TemplateUtil.decode(encoded));
    }
}
